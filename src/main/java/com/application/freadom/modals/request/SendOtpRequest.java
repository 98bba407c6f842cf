/*
 * Carries the contact number and country code, an email, an action, a user type and the WhatsApp
 * alert flag of an OTP request.
 */
package com.application.freadom.modals.request;

/**
 * Requesting the login or sign-up OTP.
 */
public class SendOtpRequest {
    private String contactNumber;
    /**
     * An int, so an unset country code reads as 0, and it is kept apart from contactNumber.
     */
    private int countryCode;
    private String email;
    /**
     * Free text, because nothing here limits it to fixed values.
     */
    private String action;
    private String userType;
    /**
     * A primitive boolean, so it is false unless set. The spelling recieve in the field and both
     * accessors matches ParentSignUpRequest.
     */
    private boolean recieveWhatsappAlert;

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public int getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(int countryCode) {
        this.countryCode = countryCode;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public boolean getRecieveWhatsappAlert() {
        return recieveWhatsappAlert;
    }

    public void setRecieveWhatsappAlert(boolean recieveWhatsappAlert) {
        this.recieveWhatsappAlert = recieveWhatsappAlert;
    }

}
