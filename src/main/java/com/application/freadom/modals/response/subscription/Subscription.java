/*
 * Holds the subscription start date as a raw string. Nothing here parses or checks it, so its
 * format is whatever the stored JSON holds.
 */
package com.application.freadom.modals.response.subscription;

/**
 * The user's subscription (stored in User.subscription as JSON).
 */
public class Subscription {
    private String subscriptionStartDate;

    public String getSubscriptionStartDate() {
        return subscriptionStartDate;
    }

    public void setSubscriptionStartDate(String subscriptionStartDate) {
        this.subscriptionStartDate = subscriptionStartDate;
    }

}
