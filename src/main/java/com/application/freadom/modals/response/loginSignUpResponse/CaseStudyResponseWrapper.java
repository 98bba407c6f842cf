/*
 * Carries a list of CaseStudyDetail entities beside the inherited AbstractResponse fields;
 * getResult hands back that same list, which is null rather than empty when it was never set.
 */
package com.application.freadom.modals.response.loginSignUpResponse;

import com.application.freadom.controller.database.entity.home.CaseStudyDetail;
import com.application.freadom.modals.response.AbstractResponse;
import java.util.List;

/**
 * Response of misc/v1/testimonial/.
 */
public class CaseStudyResponseWrapper extends AbstractResponse {
    private List<CaseStudyDetail> result;

    public List<CaseStudyDetail> getResult() {
        return result;
    }

    public void setResult(List<CaseStudyDetail> result) {
        this.result = result;
    }

}
