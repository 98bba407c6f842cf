/*
 * Carries four string identifiers of a created subscription, each null until its setter runs;
 * nothing is checked or derived, so a caller gets back exactly what was stored.
 */
package com.application.freadom.modals.response.payment;

/**
 * A subscription created for checkout.
 */
public class SubscriptionDetail {
    /**
     * Kept apart from subscriptionId; this class never links the two values or checks that they
     * differ.
     */
    private String id;
    private String subscriptionId;
    private String razorPayKeyId;
    private String razorpayCustomerId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public String getRazorPayKeyId() {
        return razorPayKeyId;
    }

    public void setRazorPayKeyId(String razorPayKeyId) {
        this.razorPayKeyId = razorPayKeyId;
    }

    public String getRazorpayCustomerId() {
        return razorpayCustomerId;
    }

    public void setRazorpayCustomerId(String razorpayCustomerId) {
        this.razorpayCustomerId = razorpayCustomerId;
    }

}
