/*
 * Wraps a flat list of quiz games as result, unlike the row-based list response that groups them
 * under headers.
 */
package com.application.freadom.modals.response.quizgame;

import com.application.freadom.modals.response.AbstractResponse;
import java.util.List;

/**
 * Response of quiz/v1/list_by.
 */
public class QuizListResponse extends AbstractResponse {
    private List<QuizGameListData> result;

    public List<QuizGameListData> getResult() {
        return result;
    }

    public void setResult(List<QuizGameListData> result) {
        this.result = result;
    }

}
