/*
 * Describes one page of a collection as an offset, a limit and a collection id.
 */
package com.application.freadom.modals.request;

/**
 * Paging through the Read India collection.
 */
public class ReadIndiaRequest {
    /**
     * Boxed Integers, so offset and limit stay null rather than 0 when unset.
     */
    private Integer offset;
    private Integer limit;
    private String collectionId;

    public Integer getOffset() {
        return offset;
    }

    public void setOffset(Integer offset) {
        this.offset = offset;
    }

    public Integer getLimit() {
        return limit;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public String getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    public ReadIndiaRequest() {
    }

    /**
     * Sets all three fields at once, whereas the no-argument constructor above leaves all three
     * null for setters to fill.
     */
    public ReadIndiaRequest(Integer offset, Integer limit, String collectionId) {
        this.offset = offset;
        this.limit = limit;
        this.collectionId = collectionId;
    }
}
