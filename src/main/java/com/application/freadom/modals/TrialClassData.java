package com.application.freadom.modals;

/**
 * The child's Flive (live class) status: subscription status and whether a class is upcoming.
 */
public class TrialClassData {
    private String name;
    private String description;
    private String classes_subscription_status;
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

    public boolean is_upcoming_class() {
        return is_upcoming_class;
    }

    public void setIs_upcoming_class(boolean is_upcoming_class) {
        this.is_upcoming_class = is_upcoming_class;
    }

}
