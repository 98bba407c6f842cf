/*
 * Four per-state child counts for an assignment; no range or total is checked.
 */
package com.application.freadom.modals.reading.assignment

data class AssignmentChildStats(
    val completed: Int,
    val in_progress: Int,
    val not_started: Int,
    val overdue: Int
)
