/*
 * Holds one question with its offered options, the child's response and the id of the content it
 * belongs to. The fields are plain values without Room annotations, and the class computes
 * nothing, so any grading compares its strings and lists in caller code.
 */
package com.application.freadom.controller.database.entity.home;

import java.util.List;

/**
 * One quiz question of a story, activity, reading challenge or flash news. submittedAnsId and
 * orderAnswered are set once the child has answered.
 */
public class QuestionDetail {
    private String questionId;
    private String questionText;
    /**
     * The category, option category, type and subcategory are free strings with no fixed set of
     * values here.
     */
    private String questionCategory;
    private String optionCategory;
    private String optionType;
    private String subCategory;
    private List<String> media;
    /**
     * Held in a field separate from orderAnswered, so the offered order and the child's order can
     * differ: for example, A, B, C offered and C, A, B answered.
     */
    private List<OptionDetail> optionList;
    /**
     * Defaults to null, so reading it for an unanswered question needs a null check.
     */
    private List<OptionDetail> orderAnswered;
    /**
     * Plain strings with no link to optionList; nothing here checks that either id names an option
     * in it.
     */
    private String submittedAnsId;
    private String validOptionId;
    /**
     * Two separate parent ids. Nothing here ensures that exactly one is set, so a question may
     * carry both or neither.
     */
    private String storyId;
    private String newsFreadId;

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getQuestionText() {
        return questionText;
    }

    public void setQuestionText(String questionText) {
        this.questionText = questionText;
    }

    public String getQuestionCategory() {
        return questionCategory;
    }

    public void setQuestionCategory(String questionCategory) {
        this.questionCategory = questionCategory;
    }

    public String getOptionCategory() {
        return optionCategory;
    }

    public void setOptionCategory(String optionCategory) {
        this.optionCategory = optionCategory;
    }

    public String getOptionType() {
        return optionType;
    }

    public void setOptionType(String optionType) {
        this.optionType = optionType;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public void setSubCategory(String subCategory) {
        this.subCategory = subCategory;
    }

    public List<String> getMedia() {
        return media;
    }

    public void setMedia(List<String> media) {
        this.media = media;
    }

    public List<OptionDetail> getOptionList() {
        return optionList;
    }

    public void setOptionList(List<OptionDetail> optionList) {
        this.optionList = optionList;
    }

    public List<OptionDetail> getOrderAnswered() {
        return orderAnswered;
    }

    public void setOrderAnswered(List<OptionDetail> orderAnswered) {
        this.orderAnswered = orderAnswered;
    }

    public String getSubmittedAnsId() {
        return submittedAnsId;
    }

    public void setSubmittedAnsId(String submittedAnsId) {
        this.submittedAnsId = submittedAnsId;
    }

    public String getValidOptionId() {
        return validOptionId;
    }

    public void setValidOptionId(String validOptionId) {
        this.validOptionId = validOptionId;
    }

    public String getStoryId() {
        return storyId;
    }

    public void setStoryId(String storyId) {
        this.storyId = storyId;
    }

    public String getNewsFreadId() {
        return newsFreadId;
    }

    public void setNewsFreadId(String newsFreadId) {
        this.newsFreadId = newsFreadId;
    }

}
