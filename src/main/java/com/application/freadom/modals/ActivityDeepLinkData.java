/*
 * A plain holder with a getter and setter per field and no logic; every field starts null until
 * set. activityType is a boxed Integer, so an absent type stays null, and unboxing it into an int
 * without a check throws.
 */
package com.application.freadom.modals;

/**
 * What the Branch deep link of an activity, activity pack or reading challenge carries.
 */
public class ActivityDeepLinkData {
    private String activityId;
    private String activityName;
    private String activityDescription;
    private String activityImage;
    private Integer activityType;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getActivityDescription() {
        return activityDescription;
    }

    public void setActivityDescription(String activityDescription) {
        this.activityDescription = activityDescription;
    }

    public String getActivityImage() {
        return activityImage;
    }

    public void setActivityImage(String activityImage) {
        this.activityImage = activityImage;
    }

    /**
     * May return null, so check for null before comparing it or unboxing it.
     */
    public Integer getActivityType() {
        return activityType;
    }

    public void setActivityType(Integer activityType) {
        this.activityType = activityType;
    }

}
