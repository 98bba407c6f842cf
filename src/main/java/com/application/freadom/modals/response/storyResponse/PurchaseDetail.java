/*
 * Holds a boxed Boolean, so an unset purchase result is null, not false, and unboxing it would
 * throw.
 */
package com.application.freadom.modals.response.storyResponse;

/**
 * Result of unlocking a story.
 */
public class PurchaseDetail {
    private Boolean isPurchase;

    public Boolean getIsPurchase() {
        return isPurchase;
    }

    public void setIsPurchase(Boolean isPurchase) {
        this.isPurchase = isPurchase;
    }

}
