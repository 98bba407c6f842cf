/*
 * Room entity holding one user's leaderboard entry: identity fields, rank, streak count and a
 * grade record whose columns sit in the same table. Room reads and fills each private field
 * through the plain getters and setters.
 */
package com.application.freadom.controller.database.entity.user;

import androidx.annotation.NonNull;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.application.freadom.controller.database.entity.home.GradeDetail;

/**
 * One row of the streak leaderboard.
 */
@Entity
public class UserRankDetail {
    @PrimaryKey
    @NonNull
    private String id;
    private String name;
    private String image;
    private int rank;
    private int streak;
    private String wowClassName;
    @Embedded
    private GradeDetail gradeDetail;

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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getStreak() {
        return streak;
    }

    public void setStreak(int streak) {
        this.streak = streak;
    }

    public String getWowClassName() {
        return wowClassName;
    }

    public void setWowClassName(String wowClassName) {
        this.wowClassName = wowClassName;
    }

    public GradeDetail getGradeDetail() {
        return gradeDetail;
    }

    public void setGradeDetail(GradeDetail gradeDetail) {
        this.gradeDetail = gradeDetail;
    }

}
