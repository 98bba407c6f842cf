/*
 * Holds one answered question: the child and question ids, the chosen option id, the id of the
 * story, activity, reading or news fread the question belongs to, and, for rearrange questions,
 * the options with their chosen positions. Every field is stored exactly as given by its setter.
 */
package com.application.freadom.modals.request;

import java.util.List;

/**
 * A quiz answer for a story, activity, reading challenge or news fread question.
 */
public class SubmitMcqAnswer {
    private String childId;
    private String questionId;
    private String optionId;
    /**
     * storyId, activityId, readingId and newsFreadId are independent fields. Nothing here checks
     * that exactly one is set, so callers fill the one matching the question's source.
     */
    private String storyId;
    private String activityId;
    private String readingId;
    private String newsFreadId;
    /**
     * Each RearrangeOrderedAnswered pairs an optionId with an order. For example, a question with
     * three options gives three entries, one per option, each with the position the child chose.
     */
    private List<RearrangeOrderedAnswered> rearrangeOrderAnsweredList;

    public String getChildId() {
        return childId;
    }

    public void setChildId(String childId) {
        this.childId = childId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getOptionId() {
        return optionId;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public String getStoryId() {
        return storyId;
    }

    public void setStoryId(String storyId) {
        this.storyId = storyId;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getReadingId() {
        return readingId;
    }

    public void setReadingId(String readingId) {
        this.readingId = readingId;
    }

    public String getNewsFreadId() {
        return newsFreadId;
    }

    public void setNewsFreadId(String newsFreadId) {
        this.newsFreadId = newsFreadId;
    }

    /**
     * Returns the stored list itself, so later changes to it show in this answer.
     */
    public List<RearrangeOrderedAnswered> getRearrangeOrderAnsweredList() {
        return rearrangeOrderAnsweredList;
    }

    public void setRearrangeOrderAnsweredList(List<RearrangeOrderedAnswered> rearrangeOrderAnsweredList) {
        this.rearrangeOrderAnsweredList = rearrangeOrderAnsweredList;
    }

}
