/*
 * Adds one FluencyUserDetail result to the shared success and error envelope; it stays null until
 * set, so check it before reading.
 */
package com.application.freadom.modals.response.cmfluency;

import com.application.freadom.modals.response.AbstractResponse;

/**
 * Response of misc/v1/fluency/.
 */
public class FluencyUserDetailResponse extends AbstractResponse {
    private FluencyUserDetail result;

    public FluencyUserDetail getResult() {
        return result;
    }

    public void setResult(FluencyUserDetail result) {
        this.result = result;
    }

}
