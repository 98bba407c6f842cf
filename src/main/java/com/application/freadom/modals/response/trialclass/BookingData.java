/*
 * Models one slot as nested objects, so the start time is reached through
 * getAttributes().getEvent().getStart(), and either level may be null. isSelected is local state
 * that callers flip with setSelected to mark the slot the user picked. It defaults to false, so
 * every slot read in starts unpicked, and the start stays a raw string.
 */
package com.application.freadom.modals.response.trialclass;

/**
 * A bookable slot from the booking service; isSelected marks the picked one.
 */
public class BookingData {
    private Attributes attributes;
    private boolean isSelected;

    public Attributes getAttributes() {
        return attributes;
    }

    public void setAttributes(Attributes attributes) {
        this.attributes = attributes;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    /**
     * The attributes of a booking slot.
     */
    public static class Attributes {
        private Event event;

        public Event getEvent() {
            return event;
        }

        public void setEvent(Event event) {
            this.event = event;
        }
    }

    /**
     * The event of a booking slot; start is its start time.
     */
    public static class Event {
        private String start;

        public String getStart() {
            return start;
        }

        public void setStart(String start) {
            this.start = start;
        }
    }
}
