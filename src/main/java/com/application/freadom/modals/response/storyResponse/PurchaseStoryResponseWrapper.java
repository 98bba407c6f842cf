/*
 * Wraps one purchase detail as result, so a caller reads the unlock outcome as
 * getResult().getIsPurchase() after checking both for null.
 */
package com.application.freadom.modals.response.storyResponse;

import com.application.freadom.modals.response.AbstractResponse;

/**
 * Response of story/v1/purchase/.
 */
public class PurchaseStoryResponseWrapper extends AbstractResponse {
    private PurchaseDetail result;

    public PurchaseDetail getResult() {
        return result;
    }

    public void setResult(PurchaseDetail result) {
        this.result = result;
    }

}
