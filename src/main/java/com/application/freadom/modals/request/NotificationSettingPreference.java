/*
 * Wraps one list of blocked notification category names. The getter returns the stored list
 * itself, and null or an empty list is kept as given.
 */
package com.application.freadom.modals.request;

import java.util.List;

/**
 * The notification categories the parent blocked.
 */
public class NotificationSettingPreference {
    private List<String> preference;

    public List<String> getPreference() {
        return preference;
    }

    public void setPreference(List<String> preference) {
        this.preference = preference;
    }

}
