/*
 * Holds one primitive flag that starts false, so an unfilled object reads as a quiz never
 * completed.
 */
package com.application.freadom.modals.response.quizgame;

/**
 * Whether the child has completed the quiz before.
 */
public class QuizCompletedData {
    private boolean quiz_completed_once;

    public boolean getQuiz_completed_once() {
        return quiz_completed_once;
    }

    public void setQuiz_completed_once(boolean quiz_completed_once) {
        this.quiz_completed_once = quiz_completed_once;
    }

}
