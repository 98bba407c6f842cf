/*
 * Wraps one ChildProfileStatsDetails as the result of the shared envelope; the result stays null
 * until set, so check it before reading.
 */
package com.application.freadom.modals.response;

/**
 * Response of analytics/v1/child-profile/.
 */
public class ChildProfileResponseWrapper extends AbstractResponse {
    private ChildProfileStatsDetails result;

    public ChildProfileStatsDetails getResult() {
        return result;
    }

    public void setResult(ChildProfileStatsDetails result) {
        this.result = result;
    }

}
