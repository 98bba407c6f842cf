/*
 * Carries a list of teacher assignments as the result of an AbstractResponse.
 */
package com.application.freadom.modals.response.assignment

import com.application.freadom.modals.response.AbstractResponse

data class TeacherAssignmentResponseWrapper(
    val result: List<TeacherAssignmentResponse>
): AbstractResponse()
