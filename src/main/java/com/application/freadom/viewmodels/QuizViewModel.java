/*
 * Holds a quiz's context and answer state in one AndroidViewModel, so the quiz screen and its
 * question pages can share it when they get it from the same owner. Every member is a plain getter
 * or setter with no checks or derived values.
 */
package com.application.freadom.viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.application.freadom.modals.response.MCQResponse;

/**
 * State of a quiz shared by the quiz screen and its question pages: what the quiz is for (request
 * code, quiz type, activity, story or news fread), whether the current question is answered,
 * whether every answer so far was correct, and the last answer's response.
 */
public class QuizViewModel extends AndroidViewModel {

    /**
     * Every field starts at its Java default (0, null or false) except allAnswerCorrect. Nothing
     * here resets them, so an instance reused for another quiz keeps the previous values unless
     * the caller sets each one.
     */
    private int reqFrom;
    private String quizType;
    private String activityId;
    private String storyId;
    private String storyType;
    private String freadId;
    private String freadName;
    private String freadDate;
    private String shareExperienceType;
    /**
     * Set for each question by the caller; getCurrentQuestionAnswered and
     * getCurrentQuestionAnsered both read this one field.
     */
    private boolean currentQuestionAnswered;
    /**
     * Starts as true, so a quiz with no answer recorded counts as all correct. It becomes false
     * only when a caller passes false, and stays false until a caller passes true.
     */
    private boolean allAnswerCorrect = true;
    private MCQResponse mcqResponse;

    public QuizViewModel(Application application) {
        super(application);
    }

    public int getReqFrom() {
        return reqFrom;
    }

    public void setReqFrom(int reqFrom) {
        this.reqFrom = reqFrom;
    }

    public String getQuizType() {
        return quizType;
    }

    public void setQuizType(String quizType) {
        this.quizType = quizType;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getStoryId() {
        return storyId;
    }

    public void setStoryId(String storyId) {
        this.storyId = storyId;
    }

    public String getStoryType() {
        return storyType;
    }

    public void setStoryType(String storyType) {
        this.storyType = storyType;
    }

    public String getFreadId() {
        return freadId;
    }

    public void setFreadId(String freadId) {
        this.freadId = freadId;
    }

    public String getFreadName() {
        return freadName;
    }

    public void setFreadName(String freadName) {
        this.freadName = freadName;
    }

    public String getFreadDate() {
        return freadDate;
    }

    public void setFreadDate(String freadDate) {
        this.freadDate = freadDate;
    }

    public String getShareExperienceType() {
        return shareExperienceType;
    }

    public void setShareExperienceType(String shareExperienceType) {
        this.shareExperienceType = shareExperienceType;
    }

    public boolean getCurrentQuestionAnswered() {
        return currentQuestionAnswered;
    }

    /** The same flag, under the name the question pages read it by. */
    public boolean getCurrentQuestionAnsered() {
        return currentQuestionAnswered;
    }

    public void setCurrentQuestionAnswered(boolean currentQuestionAnswered) {
        this.currentQuestionAnswered = currentQuestionAnswered;
    }

    public boolean getAllAnswerCorrect() {
        return allAnswerCorrect;
    }

    public void setAllAnswerCorrect(boolean allAnswerCorrect) {
        this.allAnswerCorrect = allAnswerCorrect;
    }

    public MCQResponse getMCQResponse() {
        // Null until setMcqResponse is called; it is read back through getMCQResponse, whose
        // capitalisation differs from the setter's.
        return mcqResponse;
    }

    public void setMcqResponse(MCQResponse mcqResponse) {
        this.mcqResponse = mcqResponse;
    }
}
