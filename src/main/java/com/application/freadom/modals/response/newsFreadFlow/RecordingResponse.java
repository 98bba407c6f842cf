/*
 * Wraps one RecordingResponseResult beside the inherited AbstractResponse fields; NewsFreadDetail
 * also nests the same result type.
 */
package com.application.freadom.modals.response.newsFreadFlow;

import com.application.freadom.modals.response.AbstractResponse;

/**
 * Response of the recording calls.
 */
public class RecordingResponse extends AbstractResponse {
    private RecordingResponseResult result;

    public RecordingResponseResult getResult() {
        return result;
    }

    public void setResult(RecordingResponseResult result) {
        this.result = result;
    }

}
