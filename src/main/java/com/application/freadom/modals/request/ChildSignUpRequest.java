/*
 * Adds the child's name, image, grade ids, school and teacher flag to the ids inherited from
 * AbstractRequest.
 */
package com.application.freadom.modals.request;

import java.util.List;

/**
 * Adding a child to the parent's account.
 */
public class ChildSignUpRequest extends AbstractRequest {
    private String name;
    private String image;
    /**
     * A list although the name is singular, so several grade ids can be sent at once. Null and an
     * empty list are both kept as given.
     */
    private List<String> gradeId;
    private String school;
    /**
     * A boxed Boolean, unlike the primitive in ParentSignUpRequest, so it can stay null instead of
     * defaulting to false, and getIsTeacher may return null.
     */
    private Boolean isTeacher;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public List<String> getGradeId() {
        return gradeId;
    }

    public void setGradeId(List<String> gradeId) {
        this.gradeId = gradeId;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public Boolean getIsTeacher() {
        return isTeacher;
    }

    public void setIsTeacher(Boolean isTeacher) {
        this.isTeacher = isTeacher;
    }

}
