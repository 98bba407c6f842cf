/*
 * Request body for an assignment, giving its assignees, content reference, deadline, description
 * and name.
 */
package com.application.freadom.modals.request.assignment

data class AssignmentCreationRequest(
    val assignee: List<String>,
    val assignee_type: String,
    val content_id: String,
    val content_type: String,
    val deadline: String,
    val description: String,
    val name: String
)
