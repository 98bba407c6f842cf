/*
 * Pairs a media URL with a thumbnail URL as plain strings; neither is checked for form, and either
 * stays null if it is not set.
 */
package com.application.freadom.modals.response.home;

/**
 * A media item of a story or activity section.
 */
public class MediaSection {
    private String mediaUrl;
    private String thumbnailUrl;

    public String getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

}
