/*
 * Holds just one description string for the banner, null until set; the class adds no other state.
 */
package com.application.freadom.modals.response.pictionary;

/**
 * The pictionary banner of the home feed.
 */
public class PictionaryBanner {
    private String description;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

}
