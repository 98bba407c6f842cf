/*
 * Carries one ActivityDetail entity as result beside the inherited AbstractResponse fields;
 * ActivityListResponse holds the same entity type in a list.
 */
package com.application.freadom.modals.response.home;

import com.application.freadom.controller.database.entity.home.ActivityDetail;
import com.application.freadom.modals.response.AbstractResponse;

/**
 * Response of an activity's detail.
 */
public class ActivityDetailResponse extends AbstractResponse {
    private ActivityDetail result;

    public ActivityDetail getResult() {
        return result;
    }

    public void setResult(ActivityDetail result) {
        this.result = result;
    }

}
