/*
 * Wraps one story detail as result, reusing the database entity type that the paged story response
 * also lists; result is null until set.
 */
package com.application.freadom.modals.response.storyResponse;

import com.application.freadom.controller.database.entity.Story.StoryDetail;
import com.application.freadom.modals.response.AbstractResponse;

/**
 * A story's detail.
 */
public class GetStoryDetailResponseWrapper extends AbstractResponse {
    private StoryDetail result;

    public StoryDetail getResult() {
        return result;
    }

    public void setResult(StoryDetail result) {
        this.result = result;
    }

}
