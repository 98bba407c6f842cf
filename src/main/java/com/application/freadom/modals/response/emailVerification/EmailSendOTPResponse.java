package com.application.freadom.modals.response.emailVerification;

/**
 * Answer of sending the email verification OTP; no field of it is read.
 */
public class EmailSendOTPResponse {
}
