/*
 * Wraps one CmFluencyMetricData under data; it has no success flag, as it does not extend
 * AbstractResponse.
 */
package com.application.freadom.modals.response.cmfluency;

/**
 * Response of the fluency analysis calls.
 */
public class CmFluencyMetricResponse {
    private CmFluencyMetricData data;

    public CmFluencyMetricData getData() {
        return data;
    }

    public void setData(CmFluencyMetricData data) {
        this.data = data;
    }

}
