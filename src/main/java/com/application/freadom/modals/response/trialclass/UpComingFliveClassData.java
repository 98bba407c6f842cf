/*
 * One upcoming class: its start as a raw string, its link, and whether it is visible, which
 * defaults to false. The snake_case names carry into the accessors, such as getIs_visible, so
 * renaming a field also renames what callers call.
 */
package com.application.freadom.modals.response.trialclass;

/**
 * An upcoming Flive class of the child.
 */
public class UpComingFliveClassData {
    private String session_start;
    private String link;
    private boolean is_visible;

    public String getSession_start() {
        return session_start;
    }

    public void setSession_start(String session_start) {
        this.session_start = session_start;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public boolean getIs_visible() {
        return is_visible;
    }

    public void setIs_visible(boolean is_visible) {
        this.is_visible = is_visible;
    }

}
