/*
 * Describes one class of a school through string fields, two nullable Boolean flags and a local
 * selected flag. Record values come as strings, including grade and the three timestamps, so
 * nothing here parses or orders them. The selected flag is the only screen state, and its two
 * readers always agree.
 */
package com.application.freadom.modals.response.school;

/**
 * A class (section) of a school; selected marks the one picked in the section lists.
 */
public class SchoolClassDetail {
    private String id;
    private String name;
    private String class_code;
    private String grade;
    private String school;
    private String teacher;
    /**
     * Boxed Boolean, so each flag can be true, false or null; unboxing a null value throws
     * NullPointerException, so callers must handle null.
     */
    private Boolean is_active;
    private Boolean is_deleted;
    /**
     * Timestamps are kept as raw strings; comparing them as text orders them correctly only if all
     * share one format.
     */
    private String created_at;
    private String modified_at;
    private String deleted_at;
    /**
     * Primitive, so it starts false on every new object, unlike the nullable flags above.
     */
    private boolean selected;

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

    public String getClass_code() {
        return class_code;
    }

    public void setClass_code(String class_code) {
        this.class_code = class_code;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getTeacher() {
        return teacher;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    public Boolean getIs_active() {
        return is_active;
    }

    public void setIs_active(Boolean is_active) {
        this.is_active = is_active;
    }

    public Boolean getIs_deleted() {
        return is_deleted;
    }

    public void setIs_deleted(Boolean is_deleted) {
        this.is_deleted = is_deleted;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getModified_at() {
        return modified_at;
    }

    public void setModified_at(String modified_at) {
        this.modified_at = modified_at;
    }

    public String getDeleted_at() {
        return deleted_at;
    }

    public void setDeleted_at(String deleted_at) {
        this.deleted_at = deleted_at;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Returns the same field as getSelected, so after setSelected(true) both return true.
     */
    public boolean isSelected() {
        return selected;
    }
}
