/*
 * Groups five strings about a checkout: subscription, customer, name, status and
 * razorpayPaymentId. Each is set and read directly, with no checks.
 */
package com.application.freadom.modals.response.payment;

/**
 * The outcome of a Razorpay checkout for a subscription.
 */
public class PaymentRequest {
    private String subscriptionId;
    private String customerId;
    private String name;
    /**
     * Free text, not an enum, so any status string is stored unchanged; nothing here limits its
     * values.
     */
    private String status;
    /**
     * Null until set; it is independent of subscriptionId, and nothing here ties the two together.
     */
    private String razorpayPaymentId;

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRazorpayPaymentId() {
        return razorpayPaymentId;
    }

    public void setRazorpayPaymentId(String razorpayPaymentId) {
        this.razorpayPaymentId = razorpayPaymentId;
    }

}
