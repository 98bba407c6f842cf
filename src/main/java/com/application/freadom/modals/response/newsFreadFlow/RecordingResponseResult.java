/*
 * Holds a recording's id and media string, both stored and returned as given; neither is checked,
 * and each is null until set.
 */
package com.application.freadom.modals.response.newsFreadFlow;

/**
 * A recording saved on the server: its id and the media URL.
 */
public class RecordingResponseResult {
    private String id;
    private String media;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMedia() {
        return media;
    }

    public void setMedia(String media) {
        this.media = media;
    }

}
