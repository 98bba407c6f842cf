/*
 * Plain holder for one booked trial class and the element type of BookedTrialClassDetailResponse's
 * result list. Every field is a string kept as received, and nothing here parses the start time or
 * checks the booking id. Callers must handle null or malformed values.
 */
package com.application.freadom.modals.response.trialclass;

/**
 * The child's booked Flive trial class.
 */
public class BookedTrialClassData {
    private String timekitBookingId;
    private String customerName;
    private String childGradeLevel;
    /**
     * Start of the booked event as a raw string; any date parsing or time-zone handling is up to
     * whoever reads it.
     */
    private String ownerEventStartAt;
    private String ownerEventWhere;

    public String getTimekitBookingId() {
        return timekitBookingId;
    }

    public void setTimekitBookingId(String timekitBookingId) {
        this.timekitBookingId = timekitBookingId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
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
