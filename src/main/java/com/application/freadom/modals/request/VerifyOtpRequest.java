/*
 * Carries the fields an OTP check needs: the mobile number with its country code, the OTP key, the
 * user type, the device's id, type and token, and a teacher flag. Every field has a plain getter
 * and setter with no validation, so the caller must fill each one before sending the object on.
 */
package com.application.freadom.modals.request;

/**
 * Submitting the OTP.
 */
public class VerifyOtpRequest {
    private String mobile;
    /**
     * A primitive int, so an unset country code reads as 0 rather than null.
     */
    private int countryCode;
    private String key;
    private String userType;
    private String deviceId;
    private String deviceType;
    private String deviceToken;
    /**
     * A primitive boolean reached through getIsTeacher and setIsTeacher rather than isTeacher; an
     * unset flag reads as false.
     */
    private boolean isTeacher;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(int countryCode) {
        this.countryCode = countryCode;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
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

    public boolean getIsTeacher() {
        return isTeacher;
    }

    public void setIsTeacher(boolean isTeacher) {
        this.isTeacher = isTeacher;
    }

}
