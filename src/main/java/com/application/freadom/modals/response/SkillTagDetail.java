/*
 * Has getters but no setters, so nothing in this class ever assigns its fields, and they read
 * null, null and 0 unless filled from outside the class.
 */
package com.application.freadom.modals.response;

/**
 * A skill tag with the child's progress in it: the skill lists show its name and count, and a tap
 * shows its description.
 */
public class SkillTagDetail {
    private String name;
    private String description;
    /**
     * A primitive, so a missing count reads as 0.
     */
    private int count;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public int getCount() {
        return count;
    }
}
