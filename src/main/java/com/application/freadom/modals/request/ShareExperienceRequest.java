/*
 * Describes a shared experience by the activity, reading or inherited story id it concerns, the
 * child's text and a list of media urls.
 */
package com.application.freadom.modals.request;

import java.util.List;

/**
 * Sharing a story/reading/activity experience: which item it is about (the story id sits in
 * AbstractRequest), what the child wrote and the uploaded media urls.
 */
public class ShareExperienceRequest extends AbstractRequest {
    /**
     * activityId, readingId and the inherited storyId are independent, and nothing here enforces
     * that exactly one is set, so callers fill the one that applies.
     */
    private String activityId;
    private String readingId;
    private String description;
    /**
     * Holds urls of already uploaded media as given, and the getter returns the stored list
     * itself.
     */
    private List<String> media;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getReadingId() {
        return readingId;
    }

    public void setReadingId(String readingId) {
        this.readingId = readingId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<String> getMedia() {
        return media;
    }

    public void setMedia(List<String> media) {
        this.media = media;
    }
}
