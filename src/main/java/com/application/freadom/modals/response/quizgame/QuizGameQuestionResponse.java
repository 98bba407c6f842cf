/*
 * Wraps the questions of one quiz as a list in result; order is kept as stored, and the list is
 * not copied.
 */
package com.application.freadom.modals.response.quizgame;

import com.application.freadom.modals.response.AbstractResponse;
import java.util.List;

/**
 * The questions of a quiz game.
 */
public class QuizGameQuestionResponse extends AbstractResponse {
    private List<QuizGameData> result;

    public List<QuizGameData> getResult() {
        return result;
    }

    public void setResult(List<QuizGameData> result) {
        this.result = result;
    }

}
