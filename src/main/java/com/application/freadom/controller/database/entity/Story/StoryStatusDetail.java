/*
 * Carries the outcome of a finished story as plain values from whoever fills it in. The getters
 * only read back what the setters stored, with no calculation or check between fields.
 */
package com.application.freadom.controller.database.entity.Story;

/**
 * Result of finishing a story: points earned, new total, the story recommended next and the
 * heading and subheading of the completion screen.
 */
public class StoryStatusDetail {
    /**
     * Set independently of totalFreadomPoints, because nothing here adds the earned points to the
     * total. If a caller wants 10 earned on a prior 50 to show 60, it must set 60 itself.
     */
    private int freadomPointEarned;
    private int totalFreadomPoints;
    /**
     * Stays null until set, so readers must allow for a finish that has no recommended story.
     */
    private StoryDetail recommendedStory;
    private String finishedHeading;
    private String finishedSubHeading;

    public String getFinishedHeading() {
        return finishedHeading;
    }

    public void setFinishedHeading(String finishedHeading) {
        this.finishedHeading = finishedHeading;
    }

    public String getFinishedSubHeading() {
        return finishedSubHeading;
    }

    public void setFinishedSubHeading(String finishedSubHeading) {
        this.finishedSubHeading = finishedSubHeading;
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

    public StoryDetail getRecommendedStory() {
        return recommendedStory;
    }

    public void setRecommendedStory(StoryDetail recommendedStory) {
        this.recommendedStory = recommendedStory;
    }

}
