/*
 * Keeps an offline book's reading timer state in two longs with plain accessors. Both start at 0,
 * and startTime stays 0 until a caller records a start.
 */
package com.application.freadom.modals.reading;

/**
 * The offline reading timer of a book: when it was started (millis, 0 when stopped) and the
 * seconds read so far.
 */
public class ReadingTimer {
    private long startTime;
    /**
     * Nothing here adds the time elapsed since startTime, so callers must fold that into this
     * total themselves.
     */
    private long totalDuration;

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getTotalDuration() {
        return totalDuration;
    }

    public void setTotalDuration(long totalDuration) {
        this.totalDuration = totalDuration;
    }

}
