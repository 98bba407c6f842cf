/*
 * Holds one nullable success flag and does not extend AbstractResponse, so null, true and false
 * are all distinct.
 */
package com.application.freadom.modals.response.storyReadimgTimeTrack;

/**
 * Response of story/v1/track-story/.
 */
public class TrackStoryResponseWrapper {
    private Boolean success;

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

}
