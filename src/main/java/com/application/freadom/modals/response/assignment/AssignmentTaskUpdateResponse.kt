/*
 * Pairs an assignment id and a child id with a status string.
 */
package com.application.freadom.modals.response.assignment

data class AssignmentTaskUpdateResponse(
    val assignment: String,
    val child: String,
    val id: String,
    val status: String
)
