/*
 * Holds the two strings of an assessment result for display. Both stay null until set, and neither
 * is checked or combined with the other.
 */
package com.application.freadom.controller.database.entity.home;

/**
 * Result text shown when an assessment is completed.
 */
public class AssessmentResultDetail {
    private String title;
    private String description;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

}
