/*
 * Carries a single ActivityPack entity as result beside the inherited AbstractResponse fields;
 * ActivityPackResponse holds the same entity in a list.
 */
package com.application.freadom.modals.response.home;

import com.application.freadom.controller.database.entity.home.ActivityPack;
import com.application.freadom.modals.response.AbstractResponse;

/**
 * An activity pack with its activities.
 */
public class ActivityPackDetailResponse extends AbstractResponse {
    private ActivityPack result;

    public ActivityPack getResult() {
        return result;
    }

    public void setResult(ActivityPack result) {
        this.result = result;
    }

}
