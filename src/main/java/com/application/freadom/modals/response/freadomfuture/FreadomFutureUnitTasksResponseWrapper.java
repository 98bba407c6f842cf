/*
 * Wraps a unit's task result beside the inherited AbstractResponse fields; getResult returns null
 * until a result has been set.
 */
package com.application.freadom.modals.response.freadomfuture;

import com.application.freadom.modals.response.AbstractResponse;

/**
 * Response of the unit task calls.
 */
public class FreadomFutureUnitTasksResponseWrapper extends AbstractResponse {
    private FreadomFutureUnitTasksResult result;

    public FreadomFutureUnitTasksResult getResult() {
        return result;
    }

    public void setResult(FreadomFutureUnitTasksResult result) {
        this.result = result;
    }

}
