/*
 * Pairs a header string with the quizzes shown under it; the list is stored and returned by
 * reference and may be null.
 */
package com.application.freadom.modals.response.quizgame;

import java.util.List;

/**
 * A titled row of quizzes on the quiz game screen.
 */
public class QuizGameList {
    private String header;
    private List<QuizGameListData> data;

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public List<QuizGameListData> getData() {
        return data;
    }

    public void setData(List<QuizGameListData> data) {
        this.data = data;
    }

}
