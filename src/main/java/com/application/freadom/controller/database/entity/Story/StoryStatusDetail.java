package com.application.freadom.controller.database.entity.Story;

/**
 * Result of finishing a story: points earned, new total and the story recommended next.
 */
public class StoryStatusDetail {
    private int freadomPointEarned;
    private int totalFreadomPoints;
    private StoryDetail recommendedStory;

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

    public StoryDetail getRecommendedStory() {
        return recommendedStory;
    }

    public void setRecommendedStory(StoryDetail recommendedStory) {
        this.recommendedStory = recommendedStory;
    }

}
