/*
 * Carries a list of ReadingDetail entities beside the inherited AbstractResponse fields; the
 * stored list is handed back as it is and is null until set.
 */
package com.application.freadom.modals.response.home;

import com.application.freadom.controller.database.entity.home.ReadingDetail;
import com.application.freadom.modals.response.AbstractResponse;
import java.util.List;

/**
 * The reading challenges of a grade.
 */
public class ReadingListResponse extends AbstractResponse {
    private List<ReadingDetail> result;

    public List<ReadingDetail> getResult() {
        return result;
    }

    public void setResult(List<ReadingDetail> result) {
        this.result = result;
    }

}
