/*
 * Plain holder for a booking returned after a slot is booked or cancelled. All fields are strings
 * copied as received: the state and type are not checked against any fixed set, and the start time
 * and location are not parsed. Fields absent from the source stay null.
 */
package com.application.freadom.modals.response.trialclass;

/**
 * A booking after it was created or cancelled: its state, type, time and class link.
 */
public class SlotBookingResult {
    /**
     * Free text with no enum behind it, so compare it with equals against the states you expect.
     */
    private String bookingState;
    private String bookingType;
    private String childGradeLevel;
    private String ownerEventStartAt;
    private String ownerEventWhere;

    public String getBookingState() {
        return bookingState;
    }

    public void setBookingState(String bookingState) {
        this.bookingState = bookingState;
    }

    public String getBookingType() {
        return bookingType;
    }

    public void setBookingType(String bookingType) {
        this.bookingType = bookingType;
    }

    public String getChildGradeLevel() {
        return childGradeLevel;
    }

    public void setChildGradeLevel(String childGradeLevel) {
        this.childGradeLevel = childGradeLevel;
    }

    public String getOwnerEventStartAt() {
        return ownerEventStartAt;
    }

    public void setOwnerEventStartAt(String ownerEventStartAt) {
        this.ownerEventStartAt = ownerEventStartAt;
    }

    public String getOwnerEventWhere() {
        return ownerEventWhere;
    }

    public void setOwnerEventWhere(String ownerEventWhere) {
        this.ownerEventWhere = ownerEventWhere;
    }

}
