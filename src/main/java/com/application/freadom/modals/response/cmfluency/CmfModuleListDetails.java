/*
 * Two strings, the item's own id and the content_id of the content it points to, each null until
 * set, with plain getters and setters.
 */
package com.application.freadom.modals.response.cmfluency;

/**
 * An item of a fluency module and the content it points to.
 */
public class CmfModuleListDetails {
    private String id;
    private String content_id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent_id() {
        return content_id;
    }

    public void setContent_id(String content_id) {
        this.content_id = content_id;
    }

}
