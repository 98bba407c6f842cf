/*
 * Carries a list of QuestionDetail entities beside the inherited AbstractResponse fields;
 * getResult returns the stored list itself, which is null until it is set.
 */
package com.application.freadom.modals.response.home;

import com.application.freadom.controller.database.entity.home.QuestionDetail;
import com.application.freadom.modals.response.AbstractResponse;
import java.util.List;

/**
 * The assessment questions.
 */
public class QuestionListResponseWrapper extends AbstractResponse {
    private List<QuestionDetail> result;

    public List<QuestionDetail> getResult() {
        return result;
    }

    public void setResult(List<QuestionDetail> result) {
        this.result = result;
    }

}
