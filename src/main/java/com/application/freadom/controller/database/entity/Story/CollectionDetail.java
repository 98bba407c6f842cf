/*
 * Room entity for one collection, keyed by collectionId. It holds display images, a story count, a
 * list of story images and a selection flag, each reached through a getter and setter pair.
 */
package com.application.freadom.controller.database.entity.Story;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import java.util.List;

/**
 * A story collection (also used as a child interest).
 */
@Entity
public class CollectionDetail {
    /**
     * The key must be non-null, and a second row with the same id clashes with the stored one.
     */
    @PrimaryKey
    @NonNull
    private String collectionId;
    private String collectionName;
    private String collectionImage;
    private String collectionThumbnail;
    /**
     * Defaults to 0; nothing here ties it to the size of storyImages.
     */
    private int storyCount;
    /**
     * A list column, which Room can store only through a type converter.
     */
    private List<String> storyImages;
    /**
     * Defaults to false; read with isSelected and written with setSelected.
     */
    private boolean isSelected;

    public String getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    public String getCollectionName() {
        return collectionName;
    }

    public void setCollectionName(String collectionName) {
        this.collectionName = collectionName;
    }

    public String getCollectionImage() {
        return collectionImage;
    }

    public void setCollectionImage(String collectionImage) {
        this.collectionImage = collectionImage;
    }

    public String getCollectionThumbnail() {
        return collectionThumbnail;
    }

    public void setCollectionThumbnail(String collectionThumbnail) {
        this.collectionThumbnail = collectionThumbnail;
    }

    public int getStoryCount() {
        return storyCount;
    }

    public void setStoryCount(int storyCount) {
        this.storyCount = storyCount;
    }

    public List<String> getStoryImages() {
        return storyImages;
    }

    public void setStoryImages(List<String> storyImages) {
        this.storyImages = storyImages;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

}
