/*
 * Reports a finished quiz as child and quiz ids, a nested QuizResponse with the device type, a
 * status code and the points earned.
 */
package com.application.freadom.modals.request;

/**
 * Finishing a quiz game.
 */
public class QuizGameResultRequest {
    private String child;
    private String quiz;
    /**
     * Null unless the caller builds and sets a QuizResponse.
     */
    private QuizResponse quiz_response;
    /**
     * status and reward_points are primitive ints, so both read as 0 until set, and a missing
     * value cannot be told from a zero one.
     */
    private int status;
    private int reward_points;

    public String getChild() {
        return child;
    }

    public void setChild(String child) {
        this.child = child;
    }

    public String getQuiz() {
        return quiz;
    }

    public void setQuiz(String quiz) {
        this.quiz = quiz;
    }

    public QuizResponse getQuiz_response() {
        return quiz_response;
    }

    public void setQuiz_response(QuizResponse quiz_response) {
        this.quiz_response = quiz_response;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getReward_points() {
        return reward_points;
    }

    public void setReward_points(int reward_points) {
        this.reward_points = reward_points;
    }
}
