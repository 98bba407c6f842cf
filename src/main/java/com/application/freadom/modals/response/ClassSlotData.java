/*
 * Holds one slot's booking id, resource id, start and end as strings; nothing in this class parses
 * or compares the times.
 */
package com.application.freadom.modals.response;

/**
 * A bookable Flive class slot.
 */
public class ClassSlotData {
    private String booking_slot_id;
    private String resource_id;
    /**
     * start and end are plain strings, so nothing here ensures that end comes after start; a
     * reader that sorts or formats them must parse them and handle null.
     */
    private String start;
    private String end;

    public String getBooking_slot_id() {
        return booking_slot_id;
    }

    public void setBooking_slot_id(String booking_slot_id) {
        this.booking_slot_id = booking_slot_id;
    }

    public String getResource_id() {
        return resource_id;
    }

    public void setResource_id(String resource_id) {
        this.resource_id = resource_id;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

}
