/*
 * Carries the device id, device type and push token as three plain Strings with accessors.
 */
package com.application.freadom.modals.request;

/**
 * Registers the device's push token.
 */
public class FCMTokenRequest {
    /**
     * ParentSignUpRequest has the same three device fields, which are filled separately from
     * these.
     */
    private String deviceId;
    private String deviceType;
    /**
     * Stored as given with no check, so a null or empty token passes through unchanged.
     */
    private String deviceToken;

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

}
