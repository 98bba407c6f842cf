/*
 * Holds a list of plan details as the result of a response; the getter returns the stored list
 * itself, so edits made to it show here.
 */
package com.application.freadom.modals.response.payment;

import com.application.freadom.modals.response.AbstractResponse;
import java.util.List;

/**
 * The available subscription plans.
 */
public class PlanListResponseWrapper extends AbstractResponse {
    private List<PlanDetail> result;

    public List<PlanDetail> getResult() {
        return result;
    }

    public void setResult(List<PlanDetail> result) {
        this.result = result;
    }

}
