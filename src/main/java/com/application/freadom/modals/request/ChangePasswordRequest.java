package com.application.freadom.modals.request;

/**
 * Setting a new password after the reset OTP; no field of it is set here.
 */
public class ChangePasswordRequest {
}
