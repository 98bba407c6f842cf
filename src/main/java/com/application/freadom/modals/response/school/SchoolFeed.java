/*
 * Carries the school name and one eligibility flag, which starts false, so an unset feed entry
 * reads as not eligible.
 */
package com.application.freadom.modals.response.school;

/**
 * The school banner of the home feed (speech olympiad eligibility).
 */
public class SchoolFeed {
    private String school_name;
    private boolean is_eligible_for_test;

    public String getSchool_name() {
        return school_name;
    }

    public void setSchool_name(String school_name) {
        this.school_name = school_name;
    }

    /**
     * Named like the field, without a get prefix, matching the same getter in SchoolDetail.
     */
    public boolean is_eligible_for_test() {
        return is_eligible_for_test;
    }

    public void setIs_eligible_for_test(boolean is_eligible_for_test) {
        this.is_eligible_for_test = is_eligible_for_test;
    }

}
