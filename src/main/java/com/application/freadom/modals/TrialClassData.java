/*
 * A plain holder with a getter and setter per field and no logic. The start date, start time and
 * link are kept as raw strings, so any parsing or formatting is left to the caller. The
 * subscription status is also a free-form string, so comparisons must use the exact text the data
 * carries. is_upcoming_class defaults to false, so a value never set reads as no upcoming class.
 */
package com.application.freadom.modals;

/**
 * The child's Flive (live class) status: subscription status and whether a class is upcoming.
 */
public class TrialClassData {
    private String name;
    private String description;
    private String classes_subscription_status;
    private String class_start_date;
    private String class_start_time;
    private String class_link;
    private boolean is_upcoming_class;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getClasses_subscription_status() {
        return classes_subscription_status;
    }

    public void setClasses_subscription_status(String classes_subscription_status) {
        this.classes_subscription_status = classes_subscription_status;
    }

    public String getClass_start_date() {
        return class_start_date;
    }

    public void setClass_start_date(String class_start_date) {
        this.class_start_date = class_start_date;
    }

    public String getClass_start_time() {
        return class_start_time;
    }

    public void setClass_start_time(String class_start_time) {
        this.class_start_time = class_start_time;
    }

    public String getClass_link() {
        return class_link;
    }

    public void setClass_link(String class_link) {
        this.class_link = class_link;
    }

    /**
     * The getter shares the field's name, is_upcoming_class, and its setter is
     * setIs_upcoming_class.
     */
    public boolean is_upcoming_class() {
        return is_upcoming_class;
    }

    public void setIs_upcoming_class(boolean is_upcoming_class) {
        this.is_upcoming_class = is_upcoming_class;
    }

}
