/*
 * Reuses the FeedbackRequest type as the result of the shared envelope, so the answer has the same
 * type as the request; the result is null until set.
 */
package com.application.freadom.modals.response;

import com.application.freadom.modals.request.FeedbackRequest;

/**
 * Response of user/v1/feedback/.
 */
public class FeedbackResponseWrapper extends AbstractResponse {
    private FeedbackRequest result;

    public FeedbackRequest getResult() {
        return result;
    }

    public void setResult(FeedbackRequest result) {
        this.result = result;
    }

}
