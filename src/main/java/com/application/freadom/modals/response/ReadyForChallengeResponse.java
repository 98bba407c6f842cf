/*
 * Two strings, name and description, each null until set, with plain getters and setters and no
 * checks; it has the same shape as GuidedPathFeedResponse.
 */
package com.application.freadom.modals.response;

/**
 * The "ready for a challenge" banner of the home feed.
 */
public class ReadyForChallengeResponse {
    private String name;
    private String description;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

}
