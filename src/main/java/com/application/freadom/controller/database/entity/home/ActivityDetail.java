/*
 * Defines the activity table, keyed by id. Room stores each field as a column named after it, and
 * the two list fields need type converters registered with the database to fit in one row.
 * Renaming a field renames its column, so an installed database then needs a schema migration.
 */
package com.application.freadom.controller.database.entity.home;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.application.freadom.modals.response.home.SectionDataSet;
import java.util.List;

/**
 * An individual activity (also the items of an activity pack).
 */
@Entity
public class ActivityDetail {
    /**
     * Room requires a non-null primary key, so inserting an activity whose id is null fails. A
     * second row with the same id conflicts with the first, and the outcome is set by the DAO's
     * conflict strategy.
     */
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
     * Refers to a pack by its id string only. No foreign key is declared, so this table can hold
     * activities whose pack is not stored.
     */
    private String activityPackId;
    private int freadomPoint;
    /**
     * The accessors are isLiked() and setLiked(), and the primitive defaults to false.
     */
    private boolean isLiked;
    private List<String> skillTags;
    private List<SectionDataSet> sectionDataSet;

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

    public String getActivityPackId() {
        return activityPackId;
    }

    public void setActivityPackId(String activityPackId) {
        this.activityPackId = activityPackId;
    }

    public int getFreadomPoint() {
        return freadomPoint;
    }

    public void setFreadomPoint(int freadomPoint) {
        this.freadomPoint = freadomPoint;
    }

    public boolean isLiked() {
        return isLiked;
    }

    public void setLiked(boolean isLiked) {
        this.isLiked = isLiked;
    }

    public List<String> getSkillTags() {
        return skillTags;
    }

    public void setSkillTags(List<String> skillTags) {
        this.skillTags = skillTags;
    }

    public List<SectionDataSet> getSectionDataSet() {
        return sectionDataSet;
    }

    public void setSectionDataSet(List<SectionDataSet> sectionDataSet) {
        this.sectionDataSet = sectionDataSet;
    }

}
