/*
 * Adds one EmailSendOTPResponse result to the shared envelope, so the sent flag is read through
 * getResult().isEmailSent() once the result is known not to be null.
 */
package com.application.freadom.modals.response.emailVerification;

import com.application.freadom.modals.response.AbstractResponse;

/**
 * Response of misc/v1/email-verify/.
 */
public class EmailVerificationSendOTPResponseWrapper extends AbstractResponse {
    private EmailSendOTPResponse result;

    public EmailSendOTPResponse getResult() {
        return result;
    }

    public void setResult(EmailSendOTPResponse result) {
        this.result = result;
    }

}
