/*
 * Carries one StreakStatusDetail as result beside the inherited AbstractResponse fields; result is
 * null until setResult is called.
 */
package com.application.freadom.modals.response.newsFreadFlow;

import com.application.freadom.modals.response.AbstractResponse;

/**
 * Response of news-fread/v1/streak-status/.
 */
public class StreakStatusResponseWrapper extends AbstractResponse {
    private StreakStatusDetail result;

    public StreakStatusDetail getResult() {
        return result;
    }

    public void setResult(StreakStatusDetail result) {
        this.result = result;
    }

}
