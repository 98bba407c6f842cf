/*
 * Defines the activity-pack table, keyed by id, and stores counts, the unlock threshold and two
 * lists in one row. Progress numbers are kept as delivered rather than derived from the activities
 * list. Because the nested lists go through type converters, a pack row carries its own copy of
 * its activities and top achievers.
 */
package com.application.freadom.controller.database.entity.home;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.application.freadom.controller.database.entity.profile.User;
import java.util.List;

/**
 * A pack of activities with its progress and unlock state.
 */
@Entity
public class ActivityPack {
    @PrimaryKey
    @NonNull
    private String id;
    private String name;
    private String description;
    private String image;
    private String backgroundImage;
    private String status;
    private String contentType;
    /**
     * Not computed from activities. A pack holding 5 activities with 2 done reads 2 of 5 only
     * because both counts were set that way. Nothing keeps totalActivities equal to
     * activities.size(), or completedActivities at or below it.
     */
    private int totalActivities;
    private int completedActivities;
    private int totalAchievers;
    private int totalFreados;
    /**
     * An int that defaults to 0; nothing in this class reads it.
     */
    private int unlockPoint;
    /**
     * Whole User objects serialized into this row, separate from the User table. Editing a user
     * there does not change these copies.
     */
    private List<User> topAchievers;
    /**
     * Copies of ActivityDetail stored inside the pack row, apart from the ActivityDetail table.
     * The two are not linked, so updating one leaves the other as it was.
     */
    private List<ActivityDetail> activities;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public int getTotalActivities() {
        return totalActivities;
    }

    public void setTotalActivities(int totalActivities) {
        this.totalActivities = totalActivities;
    }

    public int getCompletedActivities() {
        return completedActivities;
    }

    public void setCompletedActivities(int completedActivities) {
        this.completedActivities = completedActivities;
    }

    public int getTotalAchievers() {
        return totalAchievers;
    }

    public void setTotalAchievers(int totalAchievers) {
        this.totalAchievers = totalAchievers;
    }

    public int getTotalFreados() {
        return totalFreados;
    }

    public void setTotalFreados(int totalFreados) {
        this.totalFreados = totalFreados;
    }

    public int getUnlockPoint() {
        return unlockPoint;
    }

    public void setUnlockPoint(int unlockPoint) {
        this.unlockPoint = unlockPoint;
    }

    public List<User> getTopAchievers() {
        return topAchievers;
    }

    public void setTopAchievers(List<User> topAchievers) {
        this.topAchievers = topAchievers;
    }

    public List<ActivityDetail> getActivities() {
        return activities;
    }

    public void setActivities(List<ActivityDetail> activities) {
        this.activities = activities;
    }

}
