/*
 * Holds the shared experiences as a list of ActivityExperienceData beside the inherited
 * AbstractResponse fields; the list is returned as stored and is null until set.
 */
package com.application.freadom.modals.response.home;

import com.application.freadom.modals.response.AbstractResponse;
import java.util.List;

/**
 * Response of sharing an experience: the experiences shared so far.
 */
public class ActivityExperienceDataWrapper extends AbstractResponse {
    private List<ActivityExperienceData> result;

    public List<ActivityExperienceData> getResult() {
        return result;
    }

    public void setResult(List<ActivityExperienceData> result) {
        this.result = result;
    }

}
