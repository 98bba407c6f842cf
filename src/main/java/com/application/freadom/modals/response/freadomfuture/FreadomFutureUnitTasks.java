/*
 * Describes one task of a unit as plain strings: its texts and thumbnail, a status, and a content
 * type and id that together point at what the task opens.
 */
package com.application.freadom.modals.response.freadomfuture;

/**
 * A task of a unit and the content it opens.
 */
public class FreadomFutureUnitTasks {
    private String id;
    private String name;
    private String description;
    private String thumbnail_url;
    /**
     * Status is free text, not an enum, so any value is stored exactly as given and must be
     * matched by its exact spelling.
     */
    private String task_status;
    /**
     * Type and id are separate strings; nothing here checks that they belong together or that
     * either one is set.
     */
    private String content_type;
    private String content_id;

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getThumbnail_url() {
        return thumbnail_url;
    }

    public void setThumbnail_url(String thumbnail_url) {
        this.thumbnail_url = thumbnail_url;
    }

    public String getTask_status() {
        return task_status;
    }

    public void setTask_status(String task_status) {
        this.task_status = task_status;
    }

    public String getContent_type() {
        return content_type;
    }

    public void setContent_type(String content_type) {
        this.content_type = content_type;
    }

    public String getContent_id() {
        return content_id;
    }

    public void setContent_id(String content_id) {
        this.content_id = content_id;
    }

}
