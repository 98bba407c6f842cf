/*
 * Holds one unit of the path as plain data: an id, its texts, a position and two flags. Each value
 * is read and written through its own getter and setter, with no checks and no derived values.
 */
package com.application.freadom.modals.response.freadomfuture;

/**
 * A unit of Freadom Future / the guided path.
 */
public class FreadomFutureUnitResponse {
    private String id;
    private String name;
    private String description;
    private String short_description;
    /**
     * Stays 0 until it is set, so an unset position can't be told apart from a real position of 0.
     */
    private int position;
    /**
     * Both flags are false until set, and the class doesn't tie them together, so a unit can be
     * marked locked and completed at the same time.
     */
    private boolean is_locked;
    private boolean is_completed;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShort_description() {
        return short_description;
    }

    public void setShort_description(String short_description) {
        this.short_description = short_description;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean getIs_locked() {
        return is_locked;
    }

    public void setIs_locked(boolean is_locked) {
        this.is_locked = is_locked;
    }

    public boolean getIs_completed() {
        return is_completed;
    }

    public void setIs_completed(boolean is_completed) {
        this.is_completed = is_completed;
    }

}
