package com.application.freadom.modals.response.school;

/**
 * The child's school and section after a school code update.
 */
public class SchoolSectionData {
    private SchoolDetail school;

    public SchoolDetail getSchool() {
        return school;
    }

    public void setSchool(SchoolDetail school) {
        this.school = school;
    }

}
