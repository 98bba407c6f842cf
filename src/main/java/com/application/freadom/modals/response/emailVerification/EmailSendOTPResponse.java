/*
 * Holds one flag that says whether the mail was sent.
 */
package com.application.freadom.modals.response.emailVerification;

/**
 * Answer of sending the email verification OTP: whether the mail went out.
 */
public class EmailSendOTPResponse {
    /**
     * The accessors are isEmailSent and setEmailSent; an unset flag reads false.
     */
    private boolean isEmailSent;

    public boolean isEmailSent() {
        return isEmailSent;
    }

    public void setEmailSent(boolean isEmailSent) {
        this.isEmailSent = isEmailSent;
    }

}
