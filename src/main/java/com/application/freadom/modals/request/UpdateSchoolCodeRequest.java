/*
 * Holds one mutable string for the class value; it stays null until setSchool_class is called, and
 * nothing here checks its format.
 */
package com.application.freadom.modals.request;

/**
 * Sets the child's school class (section).
 */
public class UpdateSchoolCodeRequest {
    private String school_class;

    public String getSchool_class() {
        return school_class;
    }

    public void setSchool_class(String school_class) {
        this.school_class = school_class;
    }

}
