/*
 * Holds the details of a child registering for a Flive trial class as nine separate String fields.
 * Each has a plain getter and setter that store and return the value unchanged. Nothing is checked
 * or derived, so a field stays null until its setter is called.
 */
package com.application.freadom.modals;

/**
 * The details sent when registering a child for a Flive trial class.
 */
public class TrialClassRegistrationData {
    private String childId;
    private String name;
    private String grade;
    private String level;
    private String school;
    private String emailId;
    /**
     * phone and contactNumber are separate fields, and setting one never changes the other, so a
     * caller with only one number must decide which to fill or fill both.
     */
    private String phone;
    private String contactNumber;
    /**
     * A free String rather than a fixed set of values, so any status text passes through
     * unchecked.
     */
    private String classSubscriptionStatus;

    public String getChildId() {
        return childId;
    }

    public void setChildId(String childId) {
        this.childId = childId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getClassSubscriptionStatus() {
        return classSubscriptionStatus;
    }

    public void setClassSubscriptionStatus(String classSubscriptionStatus) {
        this.classSubscriptionStatus = classSubscriptionStatus;
    }

}
