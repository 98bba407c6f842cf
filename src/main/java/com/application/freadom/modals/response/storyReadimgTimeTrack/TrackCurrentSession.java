/*
 * Holds two epoch-millisecond longs, both 0 until set; nothing computes or checks the span here.
 */
package com.application.freadom.modals.response.storyReadimgTimeTrack;

/**
 * Start and end (epoch millis) of the story session being tracked.
 */
public class TrackCurrentSession {
    private long sessionStartTimeInMillis;
    /**
     * Reads 0 until set, so for a session started at 61000 but not yet ended, end minus start
     * gives -61000.
     */
    private long sessionEndTimeInMillis;

    public long getSessionStartTimeInMillis() {
        return sessionStartTimeInMillis;
    }

    public void setSessionStartTimeInMillis(long sessionStartTimeInMillis) {
        this.sessionStartTimeInMillis = sessionStartTimeInMillis;
    }

    public long getSessionEndTimeInMillis() {
        return sessionEndTimeInMillis;
    }

    public void setSessionEndTimeInMillis(long sessionEndTimeInMillis) {
        this.sessionEndTimeInMillis = sessionEndTimeInMillis;
    }

}
