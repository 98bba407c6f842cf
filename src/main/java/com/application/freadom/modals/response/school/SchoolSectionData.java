/*
 * Holds the linked school object and a separate school id string; the two are never checked
 * against each other.
 */
package com.application.freadom.modals.response.school;

/**
 * The child's school and section after a school code update; callers read the school id as
 * school_id and as schoolId.
 */
public class SchoolSectionData {
    private SchoolDetail school;
    private String school_id;

    public SchoolDetail getSchool() {
        return school;
    }

    public void setSchool(SchoolDetail school) {
        this.school = school;
    }

    public String getSchool_id() {
        return school_id;
    }

    public void setSchool_id(String school_id) {
        this.school_id = school_id;
    }

    /**
     * Returns the same field as getSchool_id, so after setSchool_id("s1") both return "s1".
     */
    public String getSchoolId() {
        return school_id;
    }
}
