/*
 * Groups one child id with a list of SubmitMcqAnswer entries, one chosen option per question.
 */
package com.application.freadom.modals.request;

import java.util.List;

/**
 * Answers of the commitment questions: the child and one chosen option per question.
 */
public class SubmitCommitmentAnswers {
    private String childId;
    /**
     * Each SubmitMcqAnswer also has its own childId, separate from the one here, and nothing keeps
     * the two in step.
     */
    private List<SubmitMcqAnswer> answers;

    public String getChildId() {
        return childId;
    }

    public void setChildId(String childId) {
        this.childId = childId;
    }

    public List<SubmitMcqAnswer> getAnswers() {
        return answers;
    }

    public void setAnswers(List<SubmitMcqAnswer> answers) {
        this.answers = answers;
    }
}
