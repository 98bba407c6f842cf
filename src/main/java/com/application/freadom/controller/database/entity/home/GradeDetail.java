package com.application.freadom.controller.database.entity.home;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A school grade; stored in its own table and embedded in User (gradeId, gradeName, ageGroup, isGradeSelected).
 */
@Entity
public class GradeDetail {
    @PrimaryKey
    @NonNull
    private String gradeId;
    private String gradeName;
    private String ageGroup;
    private boolean isGradeSelected;

    public String getGradeId() {
        return gradeId;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public String getAgeGroup() {
        return ageGroup;
    }

    public void setAgeGroup(String ageGroup) {
        this.ageGroup = ageGroup;
    }

    public boolean isGradeSelected() {
        return isGradeSelected;
    }

    public void setGradeSelected(boolean isGradeSelected) {
        this.isGradeSelected = isGradeSelected;
    }

    public GradeDetail() {
    }

    @Ignore
    public GradeDetail(String gradeId, String gradeName, String ageGroup, boolean isGradeSelected) {
        this.gradeId = gradeId;
        this.gradeName = gradeName;
        this.ageGroup = ageGroup;
        this.isGradeSelected = isGradeSelected;
    }
}
