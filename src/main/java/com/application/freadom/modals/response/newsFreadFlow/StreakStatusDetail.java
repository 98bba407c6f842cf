/*
 * Holds two strings, a type and a time.
 */
package com.application.freadom.modals.response.newsFreadFlow;

/**
 * The child's streak status; type tells which streak screen to show, updatedTime when it changed.
 */
public class StreakStatusDetail {
    private String type;
    /**
     * Kept as text; nothing here parses it into a time value.
     */
    private String updatedTime;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

}
