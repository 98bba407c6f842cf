/*
 * Adds only a schoolCode String to the child and story ids inherited from AbstractRequest.
 */
package com.application.freadom.modals.request;

/**
 * Linking a child to a school by its school code.
 */
public class SchoolUpdateRequest extends AbstractRequest {
    private String schoolCode;

    public String getSchoolCode() {
        return schoolCode;
    }

    public void setSchoolCode(String schoolCode) {
        this.schoolCode = schoolCode;
    }

}
