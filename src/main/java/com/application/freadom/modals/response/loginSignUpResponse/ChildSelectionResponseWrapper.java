/*
 * Wraps a nested ChildSelection holder beside the inherited AbstractResponse fields; the nested
 * class is static, so it can be built without a wrapper instance.
 */
package com.application.freadom.modals.response.loginSignUpResponse;

import com.application.freadom.modals.response.AbstractResponse;

/**
 * Response of user/v1/child-selector/: the selected child and its auth token.
 */
public class ChildSelectionResponseWrapper extends AbstractResponse {
    private ChildSelection result;

    public ChildSelection getResult() {
        return result;
    }

    public void setResult(ChildSelection result) {
        this.result = result;
    }

    /**
     * The child switched to and the token to use for it.
     */
    public static class ChildSelection {
        private String childId;
        /**
         * Stored and returned as a plain string with no check; it is null if the result carried no
         * token.
         */
        private String authToken;

        public String getChildId() {
            return childId;
        }

        public void setChildId(String childId) {
            this.childId = childId;
        }

        public String getAuthToken() {
            return authToken;
        }

        public void setAuthToken(String authToken) {
            this.authToken = authToken;
        }
    }
}
