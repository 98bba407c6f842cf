/*
 * Describes one story reading session with a story id, a start time string and a duration.
 */
package com.application.freadom.modals.request;

/**
 * A story reading session: story id, start time (UTC) and length in seconds.
 */
public class CurrentSessionDetails {
    private String story;
    /**
     * A String, so the caller formats the time as text before setting it.
     */
    private String started_at;
    /**
     * A primitive long in seconds, so an unset session length reads as 0.
     */
    private long session_time;

    public String getStory() {
        return story;
    }

    public void setStory(String story) {
        this.story = story;
    }

    public String getStarted_at() {
        return started_at;
    }

    public void setStarted_at(String started_at) {
        this.started_at = started_at;
    }

    public long getSession_time() {
        return session_time;
    }

    public void setSession_time(long session_time) {
        this.session_time = session_time;
    }

}
