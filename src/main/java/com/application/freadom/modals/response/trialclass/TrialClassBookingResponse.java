/*
 * Carries the bookable slots under data. It does not extend AbstractResponse, so this list is all
 * it holds, and the list is null until set.
 */
package com.application.freadom.modals.response.trialclass;

import java.util.List;

/**
 * The bookable slots from the booking service.
 */
public class TrialClassBookingResponse {
    private List<BookingData> data;

    public List<BookingData> getData() {
        return data;
    }

    public void setData(List<BookingData> data) {
        this.data = data;
    }

}
