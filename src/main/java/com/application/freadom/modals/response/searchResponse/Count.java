/*
 * Holds a category key, its display name and a document count, each set on its own with no checks.
 */
package com.application.freadom.modals.response.searchResponse;

/**
 * A search result category (index key) with its display name and document count.
 */
public class Count {
    private String key;
    private String name;
    /**
     * A long that defaults to 0; nothing ties it to the number of documents actually loaded.
     */
    private long docCount;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getDocCount() {
        return docCount;
    }

    public void setDocCount(long docCount) {
        this.docCount = docCount;
    }

}
