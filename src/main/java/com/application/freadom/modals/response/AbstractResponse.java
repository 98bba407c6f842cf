/*
 * Each subclass adds its own typed result field beside this shared flag and error, so callers test
 * isSuccess before trusting the result.
 */
package com.application.freadom.modals.response;

/**
 * The envelope every API response shares: success flag and, on failure, the error.
 */
public class AbstractResponse {
    /**
     * A primitive, so a response that never sets it reads as false.
     */
    private boolean success;
    /**
     * Stays null unless set, and nothing here ties it to success being false, so check it for null
     * before reading the code or message.
     */
    private Error error;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public Error getError() {
        return error;
    }

    public void setError(Error error) {
        this.error = error;
    }

    /**
     * Error part of a failed response.
     */
    public static class Error {
        /**
         * A primitive, so a missing code reads as 0.
         */
        private int errorCode;
        private String errorMessage;

        public int getErrorCode() {
            return errorCode;
        }

        public void setErrorCode(int errorCode) {
            this.errorCode = errorCode;
        }

        public String getErrorMessage() {
            return errorMessage;
        }

        public void setErrorMessage(String errorMessage) {
            this.errorMessage = errorMessage;
        }
    }
}
