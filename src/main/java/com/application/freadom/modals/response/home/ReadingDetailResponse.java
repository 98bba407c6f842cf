/*
 * Carries one ReadingDetail entity as result beside the inherited AbstractResponse fields;
 * ReadingListResponse holds the same type in a list.
 */
package com.application.freadom.modals.response.home;

import com.application.freadom.controller.database.entity.home.ReadingDetail;
import com.application.freadom.modals.response.AbstractResponse;

/**
 * A reading challenge's detail.
 */
public class ReadingDetailResponse extends AbstractResponse {
    private ReadingDetail result;

    public ReadingDetail getResult() {
        return result;
    }

    public void setResult(ReadingDetail result) {
        this.result = result;
    }

}
