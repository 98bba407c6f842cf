/*
 * Holds two lists of id strings, one for collections and one for story types. Each is null until
 * set and keeps the very list passed in.
 */
package com.application.freadom.controller.database.entity.Story;

import java.util.List;

/**
 * The collections and story types a child picked for recommendations.
 */
public class RecommendationDetail {
    private List<String> collectionList;
    private List<String> storyTypeList;

    public List<String> getCollectionList() {
        return collectionList;
    }

    public void setCollectionList(List<String> collectionList) {
        this.collectionList = collectionList;
    }

    public List<String> getStoryTypeList() {
        return storyTypeList;
    }

    public void setStoryTypeList(List<String> storyTypeList) {
        this.storyTypeList = storyTypeList;
    }

}
