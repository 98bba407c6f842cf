/*
 * Carries a list of ActivityDetail entities beside the inherited AbstractResponse fields;
 * getResult returns the stored list itself, which is null until setResult is called.
 */
package com.application.freadom.modals.response.home;

import com.application.freadom.controller.database.entity.home.ActivityDetail;
import com.application.freadom.modals.response.AbstractResponse;
import java.util.List;

/**
 * The activities of a grade.
 */
public class ActivityListResponse extends AbstractResponse {
    private List<ActivityDetail> result;

    public List<ActivityDetail> getResult() {
        return result;
    }

    public void setResult(List<ActivityDetail> result) {
        this.result = result;
    }

}
