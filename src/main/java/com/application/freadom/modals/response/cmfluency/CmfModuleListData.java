/*
 * Holds three lists of CmfModuleListDetails, for story, news and quiz items, along with an Integer
 * for the last completed step.
 */
package com.application.freadom.modals.response.cmfluency;

import java.util.ArrayList;

/**
 * The fluency module of a grade: its story, news and quiz items and the last completed step.
 */
public class CmfModuleListData {
    /**
     * Declared as ArrayList rather than List, so the setters accept only ArrayList instances and
     * the getters hand back the stored list itself.
     */
    private ArrayList<CmfModuleListDetails> story;
    private ArrayList<CmfModuleListDetails> news_feed;
    private ArrayList<CmfModuleListDetails> quiz;
    /**
     * A boxed Integer, so a child with no completed step can read as null, and unboxing it into an
     * int without a check throws NullPointerException.
     */
    private Integer last_completed_step;

    public ArrayList<CmfModuleListDetails> getStory() {
        return story;
    }

    public void setStory(ArrayList<CmfModuleListDetails> story) {
        this.story = story;
    }

    public ArrayList<CmfModuleListDetails> getNews_feed() {
        return news_feed;
    }

    public void setNews_feed(ArrayList<CmfModuleListDetails> news_feed) {
        this.news_feed = news_feed;
    }

    public ArrayList<CmfModuleListDetails> getQuiz() {
        return quiz;
    }

    public void setQuiz(ArrayList<CmfModuleListDetails> quiz) {
        this.quiz = quiz;
    }

    public Integer getLast_completed_step() {
        return last_completed_step;
    }

    public void setLast_completed_step(Integer last_completed_step) {
        this.last_completed_step = last_completed_step;
    }

}
