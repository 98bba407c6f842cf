/*
 * Carries one AssessmentResultDetail entity as result beside the inherited AbstractResponse
 * fields; the result is returned as stored and stays null until setResult is called.
 */
package com.application.freadom.modals.response.loginSignUpResponse;

import com.application.freadom.controller.database.entity.home.AssessmentResultDetail;
import com.application.freadom.modals.response.AbstractResponse;

/**
 * Response of user/v1/child-level-result/.
 */
public class AssessmentResultResponseWrapper extends AbstractResponse {
    private AssessmentResultDetail result;

    public AssessmentResultDetail getResult() {
        return result;
    }

    public void setResult(AssessmentResultDetail result) {
        this.result = result;
    }

}
