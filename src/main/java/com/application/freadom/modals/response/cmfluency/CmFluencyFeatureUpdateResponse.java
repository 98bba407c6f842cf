/*
 * Adds a CmFluencyFeatureUpdateData result to the shared envelope; that type has no fields, so
 * only the success flag and the error carry information.
 */
package com.application.freadom.modals.response.cmfluency;

import com.application.freadom.modals.response.AbstractResponse;

/**
 * Response of completing a fluency module.
 */
public class CmFluencyFeatureUpdateResponse extends AbstractResponse {
    private CmFluencyFeatureUpdateData result;

    public CmFluencyFeatureUpdateData getResult() {
        return result;
    }

    public void setResult(CmFluencyFeatureUpdateData result) {
        this.result = result;
    }

}
