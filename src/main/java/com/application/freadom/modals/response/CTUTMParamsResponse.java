/*
 * Does not extend AbstractResponse, so it has no error part, only its own flag and result.
 */
package com.application.freadom.modals.response;

/**
 * Response of misc/v1/clevertap-utm-params/.
 */
public class CTUTMParamsResponse {
    /**
     * A boxed Boolean, so an absent flag is null, and testing it in a plain if throws instead of
     * reading false.
     */
    private Boolean success;
    private CTUTMParamsData result;

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public CTUTMParamsData getResult() {
        return result;
    }

    public void setResult(CTUTMParamsData result) {
        this.result = result;
    }

}
