/*
 * Pairs an Assignment with a child, its own status and mutable tasks.
 */
package com.application.freadom.modals.response.assignment

data class AssignmentResponse(
    val assignment: Assignment,
    val child: String,
    val id: String,
    val status: String,
    val tasks: MutableList<AssignmentTask>
)
