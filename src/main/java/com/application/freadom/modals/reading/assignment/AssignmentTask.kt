/*
 * Immutable record of one assignment task: identifiers, content reference, string timestamps,
 * deletion flag and an integer position.
 */
package com.application.freadom.modals.reading.assignment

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
