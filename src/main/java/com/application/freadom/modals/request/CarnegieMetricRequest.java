/*
 * Bundles the four snake_case String fields of a speech metric lookup: freadom_id, process_id,
 * audio_link and session_id. Each accessor stores and returns its value unchanged.
 */
package com.application.freadom.modals.request;

/**
 * Asks for the speech metrics of a recorded word-game answer.
 */
public class CarnegieMetricRequest {
    private String freadom_id;
    private String process_id;
    /**
     * Holds a link to the recorded audio rather than the audio itself, and the link's form is not
     * checked.
     */
    private String audio_link;
    private String session_id;

    public String getFreadom_id() {
        return freadom_id;
    }

    public void setFreadom_id(String freadom_id) {
        this.freadom_id = freadom_id;
    }

    public String getProcess_id() {
        return process_id;
    }

    public void setProcess_id(String process_id) {
        this.process_id = process_id;
    }

    public String getAudio_link() {
        return audio_link;
    }

    public void setAudio_link(String audio_link) {
        this.audio_link = audio_link;
    }

    public String getSession_id() {
        return session_id;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }

}
