/*
 * Wraps the SlotBookingResult of a book or cancel call. The result stays null until it is set, so
 * readers check it before use.
 */
package com.application.freadom.modals.response.trialclass;

import com.application.freadom.modals.response.AbstractResponse;

/**
 * Response of booking or cancelling a slot.
 */
public class SlotBookingResponse extends AbstractResponse {
    private SlotBookingResult result;

    public SlotBookingResult getResult() {
        return result;
    }

    public void setResult(SlotBookingResult result) {
        this.result = result;
    }

}
