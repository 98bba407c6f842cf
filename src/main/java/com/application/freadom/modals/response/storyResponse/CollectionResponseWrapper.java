/*
 * Wraps, as result, a list of collection details typed from the database entity package rather
 * than a response-only type; the list is neither copied nor checked.
 */
package com.application.freadom.modals.response.storyResponse;

import com.application.freadom.controller.database.entity.Story.CollectionDetail;
import com.application.freadom.modals.response.AbstractResponse;
import java.util.List;

/**
 * The story collections.
 */
public class CollectionResponseWrapper extends AbstractResponse {
    private List<CollectionDetail> result;

    public List<CollectionDetail> getResult() {
        return result;
    }

    public void setResult(List<CollectionDetail> result) {
        this.result = result;
    }

}
