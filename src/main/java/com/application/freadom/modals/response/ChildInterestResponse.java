/*
 * Adds to the shared envelope a result that holds one list of collection strings.
 */
package com.application.freadom.modals.response;

import java.util.List;

/**
 * Response of the child interest update.
 */
public class ChildInterestResponse extends AbstractResponse {
    /**
     * Null until set, so check it before calling getCollection.
     */
    private ChildInterestResult result;

    public ChildInterestResult getResult() {
        return result;
    }

    public void setResult(ChildInterestResult result) {
        this.result = result;
    }

    /**
     * The collections saved as the child's interests.
     */
    public static class ChildInterestResult {
        /**
         * The getter returns this same list reference, so a caller's changes show up here; it is
         * null until set.
         */
        private List<String> collection;

        public List<String> getCollection() {
            return collection;
        }

        public void setCollection(List<String> collection) {
            this.collection = collection;
        }
    }
}
