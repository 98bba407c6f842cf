package com.application.freadom.modals.response.assignment

/**
 * Assignment task details
 *
 */
data class AssignmentTask(
    val assignment: String,
    val content_id: String,
    val content_type: String,
    val created_at: String,
    val deleted_at: Any,
    val id: String,
    val is_deleted: Boolean,
    val modified_at: String,
    val position: Int,
    val status: String
)
