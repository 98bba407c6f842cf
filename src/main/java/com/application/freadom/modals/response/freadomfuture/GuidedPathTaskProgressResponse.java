/*
 * Wraps the progress update result beside the inherited AbstractResponse fields; the result type
 * has no fields, so only whether it is null tells the reader anything.
 */
package com.application.freadom.modals.response.freadomfuture;

import com.application.freadom.modals.response.AbstractResponse;

/**
 * Response of the guided path task progress update.
 */
public class GuidedPathTaskProgressResponse extends AbstractResponse {
    private GuidedPathTaskProgressResult result;

    public GuidedPathTaskProgressResult getResult() {
        return result;
    }

    public void setResult(GuidedPathTaskProgressResult result) {
        this.result = result;
    }

}
