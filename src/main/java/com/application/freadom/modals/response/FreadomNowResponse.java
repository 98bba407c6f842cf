package com.application.freadom.modals.response;

/**
 * The Freadom Now banner of the home feed.
 */
public class FreadomNowResponse {
    private String URL;
    private String description;

    public String getURL() {
        return URL;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

}
