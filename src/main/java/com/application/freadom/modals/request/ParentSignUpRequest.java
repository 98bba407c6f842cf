/*
 * Holds identity and contact fields, device details, a sign-up token and the teacher and WhatsApp
 * alert flags. Each accessor stores or returns its field unchanged, with no check or derived
 * value. String fields default to null, while the int and boolean fields default to 0 and false,
 * so an unset countryCode or flag cannot be told from a deliberate 0 or false.
 */
package com.application.freadom.modals.request;

/**
 * Parent sign-up and profile update.
 */
public class ParentSignUpRequest {
    private String name;
    private String email;
    private String image;
    /**
     * Held as plain text in the object for as long as it lives, because nothing here clears it
     * after use.
     */
    private String password;
    /**
     * Separate from countryCode, so the number includes no country code unless the caller puts it
     * there.
     */
    private String contact_no;
    /**
     * An int, so an unset country code reads as 0, and a leading zero or plus sign cannot be
     * stored.
     */
    private int countryCode;
    private String user_type;
    private String deviceId;
    private String deviceType;
    private String deviceToken;
    private String signupToken;
    private String location;
    private String description;
    /**
     * Its accessors are isTeacher and setTeacher rather than getIsTeacher as in
     * ChildSignUpRequest, so code that looks up accessors by name must use these.
     */
    private boolean isTeacher;
    /**
     * The field and both accessors use the spelling recieve, as SendOtpRequest does, so any lookup
     * by name must match it.
     */
    private boolean recieveWhatsappAlert;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getContact_no() {
        return contact_no;
    }

    public void setContact_no(String contact_no) {
        this.contact_no = contact_no;
    }

    public int getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(int countryCode) {
        this.countryCode = countryCode;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public String getSignupToken() {
        return signupToken;
    }

    public void setSignupToken(String signupToken) {
        this.signupToken = signupToken;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isTeacher() {
        return isTeacher;
    }

    public void setTeacher(boolean isTeacher) {
        this.isTeacher = isTeacher;
    }

    public boolean getRecieveWhatsappAlert() {
        return recieveWhatsappAlert;
    }

    public void setRecieveWhatsappAlert(boolean recieveWhatsappAlert) {
        this.recieveWhatsappAlert = recieveWhatsappAlert;
    }

}
