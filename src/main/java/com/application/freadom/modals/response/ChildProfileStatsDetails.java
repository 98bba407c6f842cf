/*
 * Groups the child's counters (stories, activities, freads, points, offline time, current and best
 * streak, questions attempted), two ranks, an accuracy string and a list of skill tags, each
 * behind a plain getter and setter. The @Entity mark lets Room map these fields to table columns
 * through the accessors.
 */
package com.application.freadom.modals.response;

import androidx.room.Entity;
import java.util.List;

/**
 * The child's reading statistics shown on the growth and performance screens (one row in the
 * ChildProfileStatsDetails table).
 */
@Entity
public class ChildProfileStatsDetails {
    /**
     * Every int counter defaults to 0 when it is never set, so a freshly built row shows zeros
     * rather than missing values.
     */
    private int storyRead;
    private int activityDone;
    private int freadDone;
    private int freadomPoint;
    private int offlineTimeSpent;
    /**
     * streak and maxStreak are stored side by side, and nothing here checks that streak stays at
     * or below maxStreak.
     */
    private int streak;
    private int maxStreak;
    private int totalQuestionAttempted;
    /**
     * childRank and childFreadosRank are two separate ranks; either reads 0 when unset, since no
     * other sentinel value is used.
     */
    private int childRank;
    private int childFreadosRank;
    /**
     * Kept as a String rather than a number, so a reader that needs to do arithmetic must parse it
     * and handle null.
     */
    private String accurateAnswer;
    /**
     * Null until set; the getter returns this same list, so a caller's changes alter this row's
     * data.
     */
    private List<SkillTagDetail> skillList;

    public int getStoryRead() {
        return storyRead;
    }

    public void setStoryRead(int storyRead) {
        this.storyRead = storyRead;
    }

    public int getActivityDone() {
        return activityDone;
    }

    public void setActivityDone(int activityDone) {
        this.activityDone = activityDone;
    }

    public int getFreadDone() {
        return freadDone;
    }

    public void setFreadDone(int freadDone) {
        this.freadDone = freadDone;
    }

    public int getFreadomPoint() {
        return freadomPoint;
    }

    public void setFreadomPoint(int freadomPoint) {
        this.freadomPoint = freadomPoint;
    }

    public int getOfflineTimeSpent() {
        return offlineTimeSpent;
    }

    public void setOfflineTimeSpent(int offlineTimeSpent) {
        this.offlineTimeSpent = offlineTimeSpent;
    }

    public int getStreak() {
        return streak;
    }

    public void setStreak(int streak) {
        this.streak = streak;
    }

    public int getMaxStreak() {
        return maxStreak;
    }

    public void setMaxStreak(int maxStreak) {
        this.maxStreak = maxStreak;
    }

    public int getTotalQuestionAttempted() {
        return totalQuestionAttempted;
    }

    public void setTotalQuestionAttempted(int totalQuestionAttempted) {
        this.totalQuestionAttempted = totalQuestionAttempted;
    }

    public int getChildRank() {
        return childRank;
    }

    public void setChildRank(int childRank) {
        this.childRank = childRank;
    }

    public int getChildFreadosRank() {
        return childFreadosRank;
    }

    public void setChildFreadosRank(int childFreadosRank) {
        this.childFreadosRank = childFreadosRank;
    }

    public String getAccurateAnswer() {
        return accurateAnswer;
    }

    public void setAccurateAnswer(String accurateAnswer) {
        this.accurateAnswer = accurateAnswer;
    }

    public List<SkillTagDetail> getSkillList() {
        return skillList;
    }

    public void setSkillList(List<SkillTagDetail> skillList) {
        this.skillList = skillList;
    }

}
