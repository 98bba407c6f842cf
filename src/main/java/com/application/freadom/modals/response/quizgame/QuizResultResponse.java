/*
 * Wraps one quiz result object as result; that object declares no fields, so only its presence can
 * be read.
 */
package com.application.freadom.modals.response.quizgame;

import com.application.freadom.modals.response.AbstractResponse;

/**
 * Response of quiz/v1/result/.
 */
public class QuizResultResponse extends AbstractResponse {
    private QuizResultData result;

    public QuizResultData getResult() {
        return result;
    }

    public void setResult(QuizResultData result) {
        this.result = result;
    }

}
