/*
 * Two strings with plain getters and setters; otp can be left null, and nothing here checks the
 * format of either value.
 */
package com.application.freadom.modals.response.emailVerification;

/**
 * The parent's email and, when verifying, the OTP sent to it.
 */
public class EmailVerificationRequest {
    private String email;
    private String otp;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

}
