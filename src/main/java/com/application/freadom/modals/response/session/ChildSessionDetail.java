/*
 * Stores start and end as plain strings, not parsed times, and keeps the token beside them;
 * nothing checks that the end follows the start.
 */
package com.application.freadom.modals.response.session;

/**
 * A child app session kept while the app was in the foreground and sent to misc/v1/session/ with
 * the auth token of the child it belongs to.
 */
public class ChildSessionDetail {
    private String startedAt;
    private String endedAt;
    /**
     * Kept with the session itself rather than looked up later, so each session stays tied to its
     * own token.
     */
    private String authToken;

    public String getStartedAt() {
        return startedAt;
    }

    public void setStartedAt(String startedAt) {
        this.startedAt = startedAt;
    }

    public String getEndedAt() {
        return endedAt;
    }

    public void setEndedAt(String endedAt) {
        this.endedAt = endedAt;
    }

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

}
