/*
 * Wraps the completed-before flag object as result; a null result is possible and is a different
 * case from a result whose flag is false.
 */
package com.application.freadom.modals.response.quizgame;

import com.application.freadom.modals.response.AbstractResponse;

/**
 * Response of quiz/v1/completed/.
 */
public class QuizGameCompletedResponse extends AbstractResponse {
    private QuizCompletedData result;

    public QuizCompletedData getResult() {
        return result;
    }

    public void setResult(QuizCompletedData result) {
        this.result = result;
    }

}
