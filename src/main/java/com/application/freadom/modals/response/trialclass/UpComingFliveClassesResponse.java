/*
 * Carries the upcoming classes alongside AbstractResponse. The result is null until set and may be
 * empty, so callers check both before showing a class.
 */
package com.application.freadom.modals.response.trialclass;

import com.application.freadom.modals.response.AbstractResponse;
import java.util.List;

/**
 * Response of misc/v1/upcoming-flive-classes/.
 */
public class UpComingFliveClassesResponse extends AbstractResponse {
    private List<UpComingFliveClassData> result;

    public List<UpComingFliveClassData> getResult() {
        return result;
    }

    public void setResult(List<UpComingFliveClassData> result) {
        this.result = result;
    }

}
