/*
 * Describes one subscription plan: its ids, name and description, two int amounts, period and
 * interval strings, an active flag, two lists of text lines and a selection flag. All accessors
 * read or write fields directly; no amount is derived from another, and the lists are returned as
 * stored, not copied.
 */
package com.application.freadom.modals.response.payment;

import java.util.List;

/**
 * A subscription plan (amounts in paise) and its benefit notes.
 */
public class PlanDetail {
    private String planId;
    /**
     * Kept apart from planId; nothing here keeps the two in step.
     */
    private String razorPayPlanId;
    private String planName;
    private String description;
    /**
     * Both amounts are ints, so they hold whole numbers up to 2,147,483,647 and no fractions.
     * baseAmount is not derived from planAmount, so any difference between them, such as 59900 -
     * 49900 = 10000, has to be computed by the caller from two values that are both set.
     */
    private int planAmount;
    private int baseAmount;
    private String entity;
    private String planPeriod;
    private String planInterval;
    /**
     * Both flags default to false. isSelected lives on each plan object, so setting it on one plan
     * does not clear it on any other.
     */
    private boolean isPlanActive;
    /**
     * Each list is null, not empty, when it is unset, so a reader iterating it must check for null
     * first.
     */
    private List<String> notes;
    private List<String> termsConditionsList;
    private boolean isSelected;

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getRazorPayPlanId() {
        return razorPayPlanId;
    }

    public void setRazorPayPlanId(String razorPayPlanId) {
        this.razorPayPlanId = razorPayPlanId;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getPlanAmount() {
        return planAmount;
    }

    public void setPlanAmount(int planAmount) {
        this.planAmount = planAmount;
    }

    public int getBaseAmount() {
        return baseAmount;
    }

    public void setBaseAmount(int baseAmount) {
        this.baseAmount = baseAmount;
    }

    public String getEntity() {
        return entity;
    }

    public void setEntity(String entity) {
        this.entity = entity;
    }

    public String getPlanPeriod() {
        return planPeriod;
    }

    public void setPlanPeriod(String planPeriod) {
        this.planPeriod = planPeriod;
    }

    public String getPlanInterval() {
        return planInterval;
    }

    public void setPlanInterval(String planInterval) {
        this.planInterval = planInterval;
    }

    public boolean isPlanActive() {
        return isPlanActive;
    }

    public void setPlanActive(boolean isPlanActive) {
        this.isPlanActive = isPlanActive;
    }

    public List<String> getNotes() {
        return notes;
    }

    public void setNotes(List<String> notes) {
        this.notes = notes;
    }

    public List<String> getTermsConditionsList() {
        return termsConditionsList;
    }

    public void setTermsConditionsList(List<String> termsConditionsList) {
        this.termsConditionsList = termsConditionsList;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

}
