/*
 * Carries the unit list result beside the fields inherited from AbstractResponse; result stays
 * null until setResult is called.
 */
package com.application.freadom.modals.response.freadomfuture;

import com.application.freadom.modals.response.AbstractResponse;

/**
 * Response of the unit list calls.
 */
public class FreadomFutureUnitResponseWrapper extends AbstractResponse {
    private FreadomFutureUnitResult result;

    public FreadomFutureUnitResult getResult() {
        return result;
    }

    public void setResult(FreadomFutureUnitResult result) {
        this.result = result;
    }

}
