/*
 * Holds a list of GradeDetail entities beside the inherited AbstractResponse fields, field for
 * field the same as GradeResponseWrapper; the list is returned as stored and is null until set.
 */
package com.application.freadom.modals.response.loginSignUpResponse;

import com.application.freadom.controller.database.entity.home.GradeDetail;
import com.application.freadom.modals.response.AbstractResponse;
import java.util.List;

/**
 * Response of misc/v1/next-grade/: the grades the child can move to.
 */
public class NextGradeResponseWrapper extends AbstractResponse {
    private List<GradeDetail> result;

    public List<GradeDetail> getResult() {
        return result;
    }

    public void setResult(List<GradeDetail> result) {
        this.result = result;
    }

}
