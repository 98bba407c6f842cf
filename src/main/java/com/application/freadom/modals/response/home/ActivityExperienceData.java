/*
 * Pairs a child id with the text that child shared; both are plain strings with no checks, and
 * either stays null if it is never set.
 */
package com.application.freadom.modals.response.home;

/**
 * An experience a child shared about a story or activity.
 */
public class ActivityExperienceData {
    private String childId;
    private String description;

    public String getChildId() {
        return childId;
    }

    public void setChildId(String childId) {
        this.childId = childId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

}
