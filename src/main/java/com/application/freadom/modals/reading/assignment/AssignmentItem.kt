/*
 * Wraps child and teacher assignment responses as two kinds of one sealed item type, with
 * conversions both ways. The extension functions at the end build each item from its matching
 * response, and each item turns back into that response through its own method. Every conversion
 * copies the fields one by one and shares the same objects. Any field added to either response
 * type must therefore be added to the item and to both conversions.
 */
package com.application.freadom.modals.reading.assignment

import com.application.freadom.modals.response.assignment.AssignmentResponse
import com.application.freadom.modals.response.assignment.AssignmentTask
import com.application.freadom.modals.response.assignment.Assignment
import com.application.freadom.modals.response.assignment.TeacherAssignmentResponse

sealed class AssignmentItem {
    data class ChildAssignmentItem(
        val assignment: Assignment,
        val child: String,
        val id: String,
        val status: String,
        val tasks: List<AssignmentTask>
    ):AssignmentItem(){
        fun asAssignmentResponse(): AssignmentResponse {
            // Passes a fresh mutable copy of tasks, so adding or removing tasks through the
            // response does not change this item's list, though the task objects are shared.
            return AssignmentResponse(assignment,child,id,status,tasks.toMutableList())
        }
    }

    data class TeacherAssignmentItem(
        val child_stats: AssignmentChildStats,
        val created_at: String,
        val deadline: String,
        val description: String,
        val id: String,
        val is_deleted: Boolean,
        val name: String,
        val status: String,
        val tasks: List<AssignmentTask>,
        val teacher: String
    ):AssignmentItem(){
        fun asTeacherAssignmentResponse():TeacherAssignmentResponse{
            // Arguments are positional, so their order must match the response constructor's
            // parameters exactly.
            return TeacherAssignmentResponse(child_stats,created_at,deadline,
                description,id,is_deleted,name,status,tasks, teacher)
        }
    }
}

fun AssignmentResponse.asAssignmentItem(): AssignmentItem.ChildAssignmentItem {
    return AssignmentItem.ChildAssignmentItem(
        assignment = this.assignment,
        child = this.child,
        id = this.id,
        status = this.status,
        tasks = this.tasks
    )
}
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
