package com.application.freadom.controller.database.entity.home

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A school grade; stored in its own table and embedded in User (gradeId, gradeName, ageGroup,
 * isGradeSelected). The screens copy it to mark the selected grade.
 */
@Entity
data class GradeDetail(
    @PrimaryKey
    var gradeId: String = "",
    var gradeName: String = "",
    var ageGroup: String? = null,
    var isGradeSelected: Boolean = false
)
