/*
 * Wraps the list of titled quiz rows, each holding its own quizzes, so the result is in effect a
 * list of lists.
 */
package com.application.freadom.modals.response.quizgame;

import com.application.freadom.modals.response.AbstractResponse;
import java.util.List;

/**
 * Response of quiz/v1/list_by_category.
 */
public class QuizGameListResponse extends AbstractResponse {
    private List<QuizGameList> result;

    public List<QuizGameList> getResult() {
        return result;
    }

    public void setResult(List<QuizGameList> result) {
        this.result = result;
    }

}
