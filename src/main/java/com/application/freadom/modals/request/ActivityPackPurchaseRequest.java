/*
 * Carries only the id of the activity pack to unlock, which stays null until set.
 */
package com.application.freadom.modals.request;

/**
 * Unlocking an activity pack with Freadom points.
 */
public class ActivityPackPurchaseRequest {
    private String activityPackId;

    public String getActivityPackId() {
        return activityPackId;
    }

    public void setActivityPackId(String activityPackId) {
        this.activityPackId = activityPackId;
    }

}
