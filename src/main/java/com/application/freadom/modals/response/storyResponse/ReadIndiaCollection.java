/*
 * Holds a single nullable Boolean flag, so the banner data can be true, false or null.
 */
package com.application.freadom.modals.response.storyResponse;

/**
 * The Read India banner of the home feed.
 */
public class ReadIndiaCollection {
    private Boolean read_india;

    public Boolean getRead_india() {
        return read_india;
    }

    public void setRead_india(Boolean read_india) {
        this.read_india = read_india;
    }

}
