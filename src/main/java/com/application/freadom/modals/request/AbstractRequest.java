/*
 * Supplies the childId and storyId fields that AddSessionRequest, ChildSignUpRequest,
 * SchoolUpdateRequest and ShareExperienceRequest inherit. Either id may stay null when a request
 * needs only the other.
 */
package com.application.freadom.modals.request;

/**
 * Request body carrying a child id or a story id; other requests extend it.
 */
public class AbstractRequest {
    private String childId;
    private String storyId;

    public String getChildId() {
        return childId;
    }

    public void setChildId(String childId) {
        this.childId = childId;
    }

    public String getStoryId() {
        return storyId;
    }

    public void setStoryId(String storyId) {
        this.storyId = storyId;
    }

}
