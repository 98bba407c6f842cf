/*
 * Wraps a single quiz game entry as result, the same type listed in the quiz rows, and is null
 * until set.
 */
package com.application.freadom.modals.response.quizgame;

import com.application.freadom.modals.response.AbstractResponse;

/**
 * Response of quiz/v1/by_id/.
 */
public class QuizGameDetailsResponse extends AbstractResponse {
    private QuizGameListData result;

    public QuizGameListData getResult() {
        return result;
    }

    public void setResult(QuizGameListData result) {
        this.result = result;
    }

}
