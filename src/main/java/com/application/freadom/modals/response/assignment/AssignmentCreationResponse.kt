/*
 * Carries the assignment returned on creation; its fields match Assignment one for one, yet the
 * types stay separate.
 */
package com.application.freadom.modals.response.assignment

data class AssignmentCreationResponse(
    val created_at: String,
    val deadline: String,
    val deleted_at: Any,
    val description: String,
    val id: String,
    val is_deleted: Boolean,
    val modified_at: String,
    val name: String,
    val status: String,
    val teacher: String
)
