/*
 * Describes one news item with string fields for its texts, date, image, status and source, two
 * flags, and an optional RecordingResponseResult for the child's own recording. Every accessor
 * reads or writes its field directly, with no parsing or checks.
 */
package com.application.freadom.modals.response.newsFreadFlow;

/**
 * A news fread (flash news item); recordedMedia is the child's own recording of it, if any.
 */
public class NewsFreadDetail {
    private String id;
    private String name;
    /**
     * Kept as a string, and nothing here parses it, so any caller that needs a date value must
     * parse it itself.
     */
    private String date;
    private String description;
    private String image;
    private String status;
    private String source;
    /**
     * Both flags are false until set; their setters drop the "is" prefix and are named
     * setQuizTaken and setShowHeaderDate.
     */
    private boolean isQuizTaken;
    private boolean isShowHeaderDate;
    /**
     * Null when no recording was stored, so readers must check it before calling getMedia or
     * getId.
     */
    private RecordingResponseResult recordedMedia;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public boolean isQuizTaken() {
        return isQuizTaken;
    }

    public void setQuizTaken(boolean isQuizTaken) {
        this.isQuizTaken = isQuizTaken;
    }

    public boolean isShowHeaderDate() {
        return isShowHeaderDate;
    }

    public void setShowHeaderDate(boolean isShowHeaderDate) {
        this.isShowHeaderDate = isShowHeaderDate;
    }

    public RecordingResponseResult getRecordedMedia() {
        return recordedMedia;
    }

    public void setRecordedMedia(RecordingResponseResult recordedMedia) {
        this.recordedMedia = recordedMedia;
    }

}
