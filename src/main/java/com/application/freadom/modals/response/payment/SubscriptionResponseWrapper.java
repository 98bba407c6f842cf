/*
 * Wraps one subscription detail as the response result; result stays null until set, so readers
 * should check it before use.
 */
package com.application.freadom.modals.response.payment;

import com.application.freadom.modals.response.AbstractResponse;

/**
 * Response of creating a subscription.
 */
public class SubscriptionResponseWrapper extends AbstractResponse {
    private SubscriptionDetail result;

    public SubscriptionDetail getResult() {
        return result;
    }

    public void setResult(SubscriptionDetail result) {
        this.result = result;
    }

}
