/*
 * Plain data holder for one story: text details, counters, flags and nested lists of collections,
 * section data and activity experience data. It has no logic. Each getter returns the field as
 * last set, so unset objects are null and unset primitives are 0 or false.
 */
package com.application.freadom.controller.database.entity.Story;

import com.application.freadom.modals.response.home.ActivityExperienceData;
import com.application.freadom.modals.response.home.SectionDataSet;
import java.util.List;

/**
 * A story as listed in the feeds and shown on the story detail screen.
 */
public class StoryDetail {
    private String storyId;
    /**
     * storyName and name are separate fields, and nothing here keeps them in step. A reader must
     * use whichever one its source filled.
     */
    private String storyName;
    private String name;
    private String storyType;
    private String authorName;
    private String description;
    private String image;
    private String backgroundImage;
    private String source;
    private String status;
    /**
     * Typed Object so it can hold whatever value arrives, for example a Number or a String;
     * callers must check the type before using it.
     */
    private Object readingTime;
    private int freadomPoint;
    /**
     * hasMCQ and quizTaken are independent; setting one never changes the other.
     */
    private boolean hasMCQ;
    private boolean quizTaken;
    /**
     * Boolean accessors come in two styles. isLandscape, isLiked and isRated use the is- prefix,
     * while hasMCQ, quizTaken, locked and shared use get-, so callers must use the names as
     * declared.
     */
    private boolean isLandscape;
    private boolean isLiked;
    private boolean isRated;
    private boolean locked;
    private boolean shared;
    /**
     * A long, 0 until set; this class fixes no unit for it.
     */
    private long timeSpent;
    /**
     * The string lists hold the values exactly as passed in and stay null until set.
     */
    private List<String> skillTags;
    private List<String> gradeLevel;
    /**
     * Nested collection entities this story is linked to, stored as the list passed in.
     */
    private List<CollectionDetail> collectionDetailList;
    /**
     * Section data sets for the story, kept as given.
     */
    private List<SectionDataSet> sectionDataSetList;
    private List<ActivityExperienceData> storyExperienceData;

    public String getStoryId() {
        return storyId;
    }

    public void setStoryId(String storyId) {
        this.storyId = storyId;
    }

    public String getStoryName() {
        return storyName;
    }

    public void setStoryName(String storyName) {
        this.storyName = storyName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStoryType() {
        return storyType;
    }

    public void setStoryType(String storyType) {
        this.storyType = storyType;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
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

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the raw Object; the caller decides how to read it.
     */
    public Object getReadingTime() {
        return readingTime;
    }

    public void setReadingTime(Object readingTime) {
        // Accepts any object, including null, without checking its type.
        this.readingTime = readingTime;
    }

    public int getFreadomPoint() {
        return freadomPoint;
    }

    public void setFreadomPoint(int freadomPoint) {
        this.freadomPoint = freadomPoint;
    }

    public boolean getHasMCQ() {
        return hasMCQ;
    }

    public void setHasMCQ(boolean hasMCQ) {
        this.hasMCQ = hasMCQ;
    }

    public boolean getQuizTaken() {
        return quizTaken;
    }

    public void setQuizTaken(boolean quizTaken) {
        this.quizTaken = quizTaken;
    }

    public boolean isLandscape() {
        return isLandscape;
    }

    public void setLandscape(boolean isLandscape) {
        this.isLandscape = isLandscape;
    }

    public boolean isLiked() {
        return isLiked;
    }

    public void setLiked(boolean isLiked) {
        this.isLiked = isLiked;
    }

    public boolean isRated() {
        return isRated;
    }

    public void setRated(boolean isRated) {
        this.isRated = isRated;
    }

    public boolean getLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public boolean getShared() {
        return shared;
    }

    public void setShared(boolean shared) {
        this.shared = shared;
    }

    public long getTimeSpent() {
        return timeSpent;
    }

    public void setTimeSpent(long timeSpent) {
        this.timeSpent = timeSpent;
    }

    public List<String> getSkillTags() {
        return skillTags;
    }

    public void setSkillTags(List<String> skillTags) {
        this.skillTags = skillTags;
    }

    /**
     * Only a getter is declared for gradeLevel, so code can read this list but cannot assign it
     * through this class.
     */
    public List<String> getGradeLevel() {
        return gradeLevel;
    }

    public List<CollectionDetail> getCollectionDetailList() {
        return collectionDetailList;
    }

    public void setCollectionDetailList(List<CollectionDetail> collectionDetailList) {
        this.collectionDetailList = collectionDetailList;
    }

    public List<SectionDataSet> getSectionDataSetList() {
        return sectionDataSetList;
    }

    public void setSectionDataSetList(List<SectionDataSet> sectionDataSetList) {
        this.sectionDataSetList = sectionDataSetList;
    }

    public List<ActivityExperienceData> getStoryExperienceData() {
        return storyExperienceData;
    }

    public void setStoryExperienceData(List<ActivityExperienceData> storyExperienceData) {
        this.storyExperienceData = storyExperienceData;
    }

}
