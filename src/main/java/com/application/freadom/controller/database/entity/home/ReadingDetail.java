/*
 * Holds one reading challenge as plain values for display. Unlike ActivityDetail it has no Room
 * annotations, so it is not a table of its own, and it adds a subtitle and a reward text.
 */
package com.application.freadom.controller.database.entity.home;

import com.application.freadom.modals.response.home.SectionDataSet;
import java.util.List;

/**
 * A reading challenge shown on the to-do screen and its detail screen.
 */
public class ReadingDetail {
    /**
     * With no equals override, two objects that share an id are still unequal.
     */
    private String id;
    private String name;
    private String subtitle;
    private String description;
    private String image;
    private String backgroundImage;
    /**
     * Free text; this class defines no fixed set of statuses.
     */
    private String status;
    /**
     * The reward is text while freadomPoint is an int. They are separate values, and nothing here
     * derives one from the other.
     */
    private String reward;
    private int freadomPoint;
    /**
     * Null until set, which is a different value from an empty list when callers test it.
     */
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

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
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

    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public int getFreadomPoint() {
        return freadomPoint;
    }

    public void setFreadomPoint(int freadomPoint) {
        this.freadomPoint = freadomPoint;
    }

    public List<SectionDataSet> getSectionDataSet() {
        return sectionDataSet;
    }

    public void setSectionDataSet(List<SectionDataSet> sectionDataSet) {
        this.sectionDataSet = sectionDataSet;
    }

}
