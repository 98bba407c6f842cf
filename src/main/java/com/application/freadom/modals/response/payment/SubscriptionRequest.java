/*
 * Gathers what a subscription create call is given: the app's plan id, the matching Razorpay plan
 * id, a subscription type and free-text notes, all plain strings with no checks.
 */
package com.application.freadom.modals.response.payment;

/**
 * Creating a subscription for a plan; notes carry the billing address JSON.
 */
public class SubscriptionRequest {
    private String planId;
    private String razorpayPlanId;
    private String subscriptionType;
    /**
     * Holds the notes as one string; any JSON inside is neither parsed nor validated here.
     */
    private String notes;

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getRazorpayPlanId() {
        return razorpayPlanId;
    }

    public void setRazorpayPlanId(String razorpayPlanId) {
        this.razorpayPlanId = razorpayPlanId;
    }

    public String getSubscriptionType() {
        return subscriptionType;
    }

    public void setSubscriptionType(String subscriptionType) {
        this.subscriptionType = subscriptionType;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

}
