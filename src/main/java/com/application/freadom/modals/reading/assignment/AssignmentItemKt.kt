@file:JvmName("AssignmentItemKt")

package com.application.freadom.modals.reading.assignment

import com.application.freadom.modals.response.assignment.AssignmentResponse
import com.application.freadom.modals.response.assignment.TeacherAssignmentResponse

/**
 * Inverse of asAssignmentResponse; named arguments keep it correct if field order changes.
 */
fun AssignmentResponse.asAssignmentItem(): AssignmentItem.ChildAssignmentItem {
    return AssignmentItem.ChildAssignmentItem(
        assignment = this.assignment,
        child = this.child,
        id = this.id,
        status = this.status,
        tasks = this.tasks
    )
}
/**
 * Inverse of asTeacherAssignmentResponse; every field, including is_deleted, is carried over
 * without filtering.
 */
fun TeacherAssignmentResponse.asAssignmentItem():AssignmentItem.TeacherAssignmentItem{
    return AssignmentItem.TeacherAssignmentItem(
        child_stats = this.child_stats,
        created_at = this.created_at,
        deadline = this.deadline,
        description = this.description,
        id = this.id,
        is_deleted = this.is_deleted,
        name = this.name,
        status = this.status,
        tasks = this.tasks,
        teacher = this.teacher
    )
}
