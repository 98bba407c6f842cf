/*
 * Holds one assignment as shown to a teacher: its details, per-child statistics, task list and
 * deleted flag, with the dates and status kept as plain strings.
 */
package com.application.freadom.modals.response.assignment

import com.application.freadom.modals.reading.assignment.AssignmentChildStats

data class TeacherAssignmentResponse(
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
)
