package com.application.freadom.modals.request;

/**
 * Login with credentials; no field of it is set here.
 */
public class LoginRequest {
}
