/*
 * Holds a school's id, name, code and tag as strings plus two primitive flags that read false
 * until set.
 */
package com.application.freadom.modals.response.school;

/**
 * A school found by its school code; codeValid is false when the code was rejected.
 */
public class SchoolDetail {
    private String id;
    private String name;
    /**
     * Stored as given; no trimming or case change happens here, so " ABC" and "abc" stay different
     * values.
     */
    private String schoolCode;
    private String schoolTag;
    private boolean is_eligible_for_test;
    /**
     * Primitive, so a SchoolDetail that was never filled reads as an invalid code.
     */
    private boolean codeValid;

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

    public String getSchoolCode() {
        return schoolCode;
    }

    public void setSchoolCode(String schoolCode) {
        this.schoolCode = schoolCode;
    }

    public String getSchoolTag() {
        return schoolTag;
    }

    public void setSchoolTag(String schoolTag) {
        this.schoolTag = schoolTag;
    }

    /**
     * Named after the field itself rather than with a get prefix, unlike getCodeValid.
     */
    public boolean is_eligible_for_test() {
        return is_eligible_for_test;
    }

    public void setIs_eligible_for_test(boolean is_eligible_for_test) {
        this.is_eligible_for_test = is_eligible_for_test;
    }

    public boolean getCodeValid() {
        return codeValid;
    }

    public void setCodeValid(boolean codeValid) {
        this.codeValid = codeValid;
    }

}
