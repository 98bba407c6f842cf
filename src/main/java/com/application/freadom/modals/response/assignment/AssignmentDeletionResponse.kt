/*
 * Holds a deleted assignment's five fields, without id or timestamps.
 */
package com.application.freadom.modals.response.assignment

data class AssignmentDeletionResponse(
    val deadline: String,
    val description: String,
    val is_deleted: Boolean,
    val name: String,
    val teacher: String
)
