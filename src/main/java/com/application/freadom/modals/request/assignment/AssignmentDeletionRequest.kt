/*
 * Request body that marks one assignment id deleted; is_deleted defaults to true.
 */
package com.application.freadom.modals.request.assignment

data class AssignmentDeletionRequest(
    val id: String,
    val is_deleted: Boolean = true
)
