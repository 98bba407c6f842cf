package com.application.freadom.modals.request;

import java.util.List;

/**
 * A problem report: the area (question), the picked issues and the comment.
 */
public class ReportIssueRequest {
    private String question;
    private List<Object> responses;
    private String comment;

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public List<Object> getResponses() {
        return responses;
    }

    public void setResponses(List<Object> responses) {
        this.responses = responses;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

}
