/*
 * Pairs an int content type with an untyped content object; a reader uses the type to decide how
 * to read the content.
 */
package com.application.freadom.modals.response;

/**
 * An item of today's tasks: content type (1 story, 2 activity, 7 news fread, ...) and its raw content.
 */
public class TodayViewData {
    private int contentType;
    /**
     * Typed as Object, so a reader must check or convert it before use; it is null until set.
     */
    private Object content;

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public Object getContent() {
        return content;
    }

    public void setContent(Object content) {
        this.content = content;
    }

}
