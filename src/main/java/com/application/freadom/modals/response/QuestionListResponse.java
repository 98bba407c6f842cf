/*
 * Adds a list of QuestionDetail as the result of the shared success and error envelope.
 */
package com.application.freadom.modals.response;

import com.application.freadom.controller.database.entity.home.QuestionDetail;
import java.util.List;

/**
 * The questions of a story, activity, reading challenge, commitment or flash quiz.
 */
public class QuestionListResponse extends AbstractResponse {
    /**
     * Null until set; the getter returns the stored list itself, so every caller shares it.
     */
    private List<QuestionDetail> result;

    public List<QuestionDetail> getResult() {
        return result;
    }

    public void setResult(List<QuestionDetail> result) {
        this.result = result;
    }

}
