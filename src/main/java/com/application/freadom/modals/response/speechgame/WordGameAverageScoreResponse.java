/*
 * Holds one double that starts at 0.0; nothing here enforces the range, so a value such as 1.5
 * would be kept.
 */
package com.application.freadom.modals.response.speechgame;

/**
 * The average score (0-1) of a word game session.
 */
public class WordGameAverageScoreResponse {
    private double score;

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

}
