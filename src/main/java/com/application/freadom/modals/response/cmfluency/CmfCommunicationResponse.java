/*
 * Adds a CommunicationData result to the shared envelope; that type declares no fields, so only
 * success and error carry information.
 */
package com.application.freadom.modals.response.cmfluency;

import com.application.freadom.modals.response.AbstractResponse;

/**
 * Response of misc/v1/cmf-module/communication/.
 */
public class CmfCommunicationResponse extends AbstractResponse {
    private CommunicationData result;

    public CommunicationData getResult() {
        return result;
    }

    public void setResult(CommunicationData result) {
        this.result = result;
    }

}
