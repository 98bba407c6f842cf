/*
 * Adds a list of HomeFeedData sections as the result of the shared envelope.
 */
package com.application.freadom.modals.response;

import java.util.List;

/**
 * Response of home/v1/home-content/ and home/v1/news-activity/: the feed sections.
 */
public class HomeAllFeedResponseWrapper extends AbstractResponse {
    /**
     * Null until set; the getter returns this same list without copying.
     */
    private List<HomeFeedData> result;

    public List<HomeFeedData> getResult() {
        return result;
    }

    public void setResult(List<HomeFeedData> result) {
        this.result = result;
    }

}
