/*
 * Gathers the display data of one search hit in strings plus two nullable Integer counts; one
 * class covers every content kind, so fields a kind does not use are left null.
 */
package com.application.freadom.modals.response.searchResponse;

/**
 * The content a search document stands for (story, activity pack, activity or news fread).
 */
public class Source {
    private String id;
    private String name;
    private String description;
    private String image;
    /**
     * Like every field here, stays null unless its setter runs, so display code must handle null.
     */
    private String authorName;
    /**
     * Status and story type are free strings; nothing here limits them to a set of known values.
     */
    private String status;
    private String storyType;
    /**
     * Boxed Integer rather than int, so an absent value stays null; unboxing such a value into an
     * int throws NullPointerException.
     */
    private Integer freadomPoint;
    private Integer activityCount;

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

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStoryType() {
        return storyType;
    }

    public void setStoryType(String storyType) {
        this.storyType = storyType;
    }

    public Integer getFreadomPoint() {
        return freadomPoint;
    }

    public void setFreadomPoint(Integer freadomPoint) {
        this.freadomPoint = freadomPoint;
    }

    public Integer getActivityCount() {
        return activityCount;
    }

    public void setActivityCount(Integer activityCount) {
        this.activityCount = activityCount;
    }

}
