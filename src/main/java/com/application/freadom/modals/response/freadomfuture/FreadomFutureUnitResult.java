/*
 * Groups a path header (title, desc and thumbnail), an optional message, a school-linked flag and
 * the list of units in one plain holder.
 */
package com.application.freadom.modals.response.freadomfuture;

import java.util.List;

/**
 * The units of the path, or a "coming soon" message when there are none.
 */
public class FreadomFutureUnitResult {
    private String title;
    private String desc;
    private String thumbnail;
    /**
     * Kept separate from units; nothing here stops both from being set or both from being empty,
     * so the caller chooses which one to show.
     */
    private String message;
    /**
     * False unless it is set.
     */
    private boolean school_linked;
    private List<FreadomFutureUnitResponse> units;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean getSchool_linked() {
        return school_linked;
    }

    public void setSchool_linked(boolean school_linked) {
        this.school_linked = school_linked;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up here; it is
     * null, not empty, when it was never set.
     */
    public List<FreadomFutureUnitResponse> getUnits() {
        return units;
    }

    public void setUnits(List<FreadomFutureUnitResponse> units) {
        this.units = units;
    }

}
