/*
 * Gathers the eleven String fields of a trial class booking: the booking and resource ids, booking
 * type, contact name, email and phone, the event start and end times, and lead source, medium and
 * campaign. The fields use snake_case names, and the accessors keep them, as in
 * getOwner_booking_id. Each setter stores its value unchanged, and nothing is checked.
 */
package com.application.freadom.modals.request;

/**
 * Booking a Flive trial class slot.
 */
public class BookingTrialClassRequest {
    private String owner_booking_id;
    private String resource_id;
    private String booking_type;
    private String name;
    private String email;
    private String phone;
    /**
     * Start and end are separate free-form Strings. Nothing here checks that the end follows the
     * start or fixes their format, so the caller must supply both consistently.
     */
    private String owner_event_start_at;
    private String owner_event_end_at;
    /**
     * lead_source, medium and campaign are passed through exactly as given and stay null when
     * unset.
     */
    private String lead_source;
    private String medium;
    private String campaign;

    public String getOwner_booking_id() {
        return owner_booking_id;
    }

    public void setOwner_booking_id(String owner_booking_id) {
        this.owner_booking_id = owner_booking_id;
    }

    public String getResource_id() {
        return resource_id;
    }

    public void setResource_id(String resource_id) {
        this.resource_id = resource_id;
    }

    public String getBooking_type() {
        return booking_type;
    }

    public void setBooking_type(String booking_type) {
        this.booking_type = booking_type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getOwner_event_start_at() {
        return owner_event_start_at;
    }

    public void setOwner_event_start_at(String owner_event_start_at) {
        this.owner_event_start_at = owner_event_start_at;
    }

    public String getOwner_event_end_at() {
        return owner_event_end_at;
    }

    public void setOwner_event_end_at(String owner_event_end_at) {
        this.owner_event_end_at = owner_event_end_at;
    }

    public String getLead_source() {
        return lead_source;
    }

    public void setLead_source(String lead_source) {
        this.lead_source = lead_source;
    }

    public String getMedium() {
        return medium;
    }

    public void setMedium(String medium) {
        this.medium = medium;
    }

    public String getCampaign() {
        return campaign;
    }

    public void setCampaign(String campaign) {
        this.campaign = campaign;
    }

}
