/*
 * Describes one section by a content type string, a description and a list of MediaSection items.
 */
package com.application.freadom.modals.response.home;

import java.util.List;

/**
 * A section of a story or activity: its content type ("text", "audio", "image", "video", "pdf",
 * ...) and media.
 */
public class SectionDataSet {
    /**
     * Kept as free text rather than an enum, so values beyond the listed ones are stored
     * unchanged, and readers must match the exact strings.
     */
    private String contentType;
    private String description;
    /**
     * Null rather than empty when it is never set.
     */
    private List<MediaSection> media;

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<MediaSection> getMedia() {
        return media;
    }

    public void setMedia(List<MediaSection> media) {
        this.media = media;
    }

}
