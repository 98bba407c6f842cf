/*
 * Carries only a success flag and has no error part, as it does not extend AbstractResponse.
 */
package com.application.freadom.modals.response;

/**
 * Response of the geo location calls.
 */
public class GeoLocationResponse {
    /**
     * Boxed, so an absent flag reads as null.
     */
    private Boolean success;

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

}
