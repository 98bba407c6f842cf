/*
 * Wraps the call's payload as a single TrialClassData result, on top of the common fields
 * AbstractResponse supplies.
 */
package com.application.freadom.modals;

import com.application.freadom.modals.response.AbstractResponse;

/**
 * Response of the live class status and booking eligibility calls.
 */
public class TrialClassStatusResponse extends AbstractResponse {
    /**
     * Null until set, so readers must check it before use.
     */
    private TrialClassData result;

    public TrialClassData getResult() {
        return result;
    }

    public void setResult(TrialClassData result) {
        this.result = result;
    }

}
