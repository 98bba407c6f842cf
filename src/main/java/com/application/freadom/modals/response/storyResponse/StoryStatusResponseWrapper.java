/*
 * Carries the StoryStatusDetail returned when a story is started or finished, alongside whatever
 * AbstractResponse holds. The result stays null until setResult is called.
 */
package com.application.freadom.modals.response.storyResponse;

import com.application.freadom.controller.database.entity.Story.StoryStatusDetail;
import com.application.freadom.modals.response.AbstractResponse;

/**
 * Response of starting or finishing a story.
 */
public class StoryStatusResponseWrapper extends AbstractResponse {
    private StoryStatusDetail result;

    public StoryStatusDetail getResult() {
        return result;
    }

    public void setResult(StoryStatusDetail result) {
        this.result = result;
    }

}
