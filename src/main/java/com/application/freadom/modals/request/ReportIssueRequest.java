/*
 * Gathers a problem report as the content id and type, one question string, the list of picked
 * issue responses and a free-text comment. Each accessor stores or returns its value unchanged.
 */
package com.application.freadom.modals.request;

import java.util.List;

/**
 * A problem report about a content item (content, contentType): the area (question), the picked
 * issues and the comment.
 */
public class ReportIssueRequest {
    private String content;
    private String contentType;
    private String question;
    /**
     * The getter returns the stored list itself, so adding to it after setting changes what the
     * request holds. Null and an empty list are both kept as given.
     */
    private List<String> responses;
    /**
     * Nothing here requires a comment, so it may stay null.
     */
    private String comment;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public List<String> getResponses() {
        return responses;
    }

    public void setResponses(List<String> responses) {
        this.responses = responses;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

}
