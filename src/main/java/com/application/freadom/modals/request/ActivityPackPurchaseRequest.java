package com.application.freadom.modals.request;

/**
 * Unlocking an activity pack with Freadom points, or an activity / reading challenge (content).
 */
public class ActivityPackPurchaseRequest {
    private String activityPackId;
    private String content;
    private String contentType;

    public String getActivityPackId() {
        return activityPackId;
    }

    public void setActivityPackId(String activityPackId) {
        this.activityPackId = activityPackId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

}
