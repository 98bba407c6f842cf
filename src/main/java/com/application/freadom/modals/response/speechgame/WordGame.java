/*
 * Holds a word, the address of its audio cue and a status, all as strings with no checks.
 */
package com.application.freadom.modals.response.speechgame;

/**
 * A word of the speech game: the word, its audio cue and the child's status on it.
 */
public class WordGame {
    private String word;
    private String audio_cue_url;
    /**
     * A free string rather than an enum, so no value is rejected when set.
     */
    private String status;

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getAudio_cue_url() {
        return audio_cue_url;
    }

    public void setAudio_cue_url(String audio_cue_url) {
        this.audio_cue_url = audio_cue_url;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
