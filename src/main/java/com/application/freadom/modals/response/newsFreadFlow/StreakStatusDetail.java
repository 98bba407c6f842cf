package com.application.freadom.modals.response.newsFreadFlow;

/**
 * The child's streak status; type tells which streak screen to show.
 */
public class StreakStatusDetail {
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}
