package com.application.freadom.modals.request;

/**
 * Requesting or submitting the password reset OTP; no field of it is set here.
 */
public class ForgetPasswordOtpRequest {
}
