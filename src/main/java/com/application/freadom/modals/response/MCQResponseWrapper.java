/*
 * Adds one MCQResponse result to the shared success and error envelope; it stays null until set.
 */
package com.application.freadom.modals.response;

/**
 * Response of the MCQ answer submissions.
 */
public class MCQResponseWrapper extends AbstractResponse {
    private MCQResponse result;

    public MCQResponse getResult() {
        return result;
    }

    public void setResult(MCQResponse result) {
        this.result = result;
    }

}
