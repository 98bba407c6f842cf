/*
 * Carried as the result of CTUTMParamsResponse; source, medium and campaign each stay null until
 * set, and no setter checks, trims or joins them.
 */
package com.application.freadom.modals.response;

/**
 * CleverTap UTM parameters (source, medium, campaign) for the Flive booking.
 */
public class CTUTMParamsData {
    private String source;
    private String medium;
    private String campaign;

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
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
