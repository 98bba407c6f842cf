/*
 * Holds the editable fields of a child's profile as a Gson-mapped request object; every field is
 * optional and starts as null, except the teacher flag.
 */
package com.application.freadom.modals.request

import com.google.gson.annotations.SerializedName

/**
 * Four properties use different JSON keys: gradeId goes out as grade, parentId as parent_id,
 * schoolClass as school_class and isTeacher as is_teacher.
 */
data class EditChildInfoRequest(
    var image: String? = null,
    var name: String? = null,
    var age: String? = null,
    @SerializedName("grade")
    var gradeId: String? = null,
    var interest: List<String>? = null,
    var school: String? = null,
    @SerializedName("parent_id") var parentId: String? = null,
    var gender: String? = null,
    var school_code: String? = null,
    @SerializedName("school_class")
    var schoolClass: String? = null,
    @SerializedName("is_teacher")
    var isTeacher: Boolean = false
    ) : AbstractRequest()
