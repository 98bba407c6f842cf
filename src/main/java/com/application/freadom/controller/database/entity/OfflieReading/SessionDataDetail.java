/*
 * Plain holder for one session's three text values, kept exactly as set.
 */
package com.application.freadom.controller.database.entity.OfflieReading;

/**
 * One reading session of an offline book: the page reached and the time read (sessionId names it
 * when it is edited).
 */
public class SessionDataDetail {
    private String sessionId;
    /**
     * Text rather than a number, so callers must parse it. Null or blank values pass through
     * unchanged, and the same holds for readingTime.
     */
    private String pageNo;
    private String readingTime;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getPageNo() {
        return pageNo;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public String getReadingTime() {
        return readingTime;
    }

    public void setReadingTime(String readingTime) {
        this.readingTime = readingTime;
    }

}
