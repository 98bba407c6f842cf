/*
 * Holds the outcome of one answer: whether it was right, the points it earned, the new total, a
 * message and a recommended StoryDetail.
 */
package com.application.freadom.modals.response;

import com.application.freadom.controller.database.entity.Story.StoryDetail;

/**
 * Result of submitting a quiz answer.
 */
public class MCQResponse {
    /**
     * The field is isValidAnswer but its accessors are isValidAnswer and setValidAnswer, so by
     * JavaBeans naming the property is validAnswer.
     */
    private boolean isValidAnswer;
    /**
     * Both point values are primitive ints that read 0 when unset, and nothing here checks that
     * the total includes the points earned.
     */
    private int freadomPointEarned;
    private int totalFreadomPoints;
    private String suggestedMessage;
    /**
     * Null until set, so a reader must check it before using the story.
     */
    private StoryDetail recommendedStory;

    public boolean isValidAnswer() {
        return isValidAnswer;
    }

    public void setValidAnswer(boolean isValidAnswer) {
        this.isValidAnswer = isValidAnswer;
    }

    public int getFreadomPointEarned() {
        return freadomPointEarned;
    }

    public void setFreadomPointEarned(int freadomPointEarned) {
        this.freadomPointEarned = freadomPointEarned;
    }

    public int getTotalFreadomPoints() {
        return totalFreadomPoints;
    }

    public void setTotalFreadomPoints(int totalFreadomPoints) {
        this.totalFreadomPoints = totalFreadomPoints;
    }

    public String getSuggestedMessage() {
        return suggestedMessage;
    }

    public void setSuggestedMessage(String suggestedMessage) {
        this.suggestedMessage = suggestedMessage;
    }

    public StoryDetail getRecommendedStory() {
        return recommendedStory;
    }

    public void setRecommendedStory(StoryDetail recommendedStory) {
        this.recommendedStory = recommendedStory;
    }

}
