/*
 * Carries one SessionDataDetail entity as result beside the inherited AbstractResponse fields;
 * getResult hands back the stored object itself, which is null until setResult is called.
 */
package com.application.freadom.modals.response.offlineReading;

import com.application.freadom.controller.database.entity.OfflieReading.SessionDataDetail;
import com.application.freadom.modals.response.AbstractResponse;

/**
 * Response of adding or updating an offline reading session.
 */
public class AddSessionResponse extends AbstractResponse {
    private SessionDataDetail result;

    public SessionDataDetail getResult() {
        return result;
    }

    public void setResult(SessionDataDetail result) {
        this.result = result;
    }

}
