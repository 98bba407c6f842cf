/*
 * Holds one live video's display data as four strings. It has no Room annotation, so it is not a
 * table of its own, and every getter returns exactly what was set, or null before that.
 */
package com.application.freadom.controller.database.entity.freadomLive;

/**
 * A Freadom Live video in the home feed.
 */
public class FreadomLive {
    private String name;
    private String thumbnail;
    private String media;
    /**
     * Kept as free text beside media; nothing here checks that the two agree.
     */
    private String media_type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getMedia() {
        return media;
    }

    public void setMedia(String media) {
        this.media = media;
    }

    public String getMedia_type() {
        return media_type;
    }

    public void setMedia_type(String media_type) {
        this.media_type = media_type;
    }

}
