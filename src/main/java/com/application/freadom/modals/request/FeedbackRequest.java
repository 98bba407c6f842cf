/*
 * Holds the single responseType answer as a String. Nothing limits it to yes or no, so any text is
 * accepted.
 */
package com.application.freadom.modals.request;

/**
 * The parent's answer to the app feedback prompt ("yes"/"no").
 */
public class FeedbackRequest {
    private String responseType;

    public String getResponseType() {
        return responseType;
    }

    public void setResponseType(String responseType) {
        this.responseType = responseType;
    }

}
