/*
 * Wraps the booked trial classes of a child. The list is null until set and may be empty, so a
 * caller that shows the first entry must check both before calling get(0).
 */
package com.application.freadom.modals.response.trialclass;

import com.application.freadom.modals.response.AbstractResponse;
import java.util.List;

/**
 * The child's booked trial classes (the first one is shown).
 */
public class BookedTrialClassDetailResponse extends AbstractResponse {
    private List<BookedTrialClassData> result;

    public List<BookedTrialClassData> getResult() {
        return result;
    }

    public void setResult(List<BookedTrialClassData> result) {
        this.result = result;
    }

}
