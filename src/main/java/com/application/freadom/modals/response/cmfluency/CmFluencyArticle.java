/*
 * Two strings, id and content, each null until set.
 */
package com.application.freadom.modals.response.cmfluency;

/**
 * A fluency test passage: its id and HTML content.
 */
public class CmFluencyArticle {
    private String id;
    /**
     * The content is kept as raw text, and nothing here parses or alters the HTML.
     */
    private String content;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
