/*
 * Models one page of search results on two levels: the outer object carries paging data, and the
 * nested result holds the total, per-category counts and documents. The outer count and the nested
 * total are separate longs, and nothing here keeps them equal.
 */
package com.application.freadom.modals.response.searchResponse;

import java.util.List;

/**
 * A page of search results: totals, per-category counts and documents.
 */
public class SearchResponse {
    /**
     * Primitive, so a response without it set reads as having no next page.
     */
    private boolean hasNext;
    private long count;
    private SearchResult result;

    public boolean getHasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public SearchResult getResult() {
        return result;
    }

    public void setResult(SearchResult result) {
        this.result = result;
    }

    /**
     * The results part of a search response.
     */
    public static class SearchResult {
        /**
         * Each part is stored and returned by reference and may be null, so an empty page can show
         * up as null rather than as an empty list.
         */
        private Total total;
        private List<Count> counts;
        private List<Document> documents;

        public Total getTotal() {
            return total;
        }

        public void setTotal(Total total) {
            this.total = total;
        }

        public List<Count> getCounts() {
            return counts;
        }

        public void setCounts(List<Count> counts) {
            this.counts = counts;
        }

        public List<Document> getDocuments() {
            return documents;
        }

        public void setDocuments(List<Document> documents) {
            this.documents = documents;
        }
    }

    /**
     * The total number of matching documents.
     */
    public static class Total {
        private long value;

        public long getValue() {
            return value;
        }

        public void setValue(long value) {
            this.value = value;
        }
    }
}
