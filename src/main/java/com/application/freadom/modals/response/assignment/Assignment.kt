/*
 * Holds one assignment record with deadline, teacher, status and deletion fields; timestamps stay
 * plain strings.
 */
package com.application.freadom.modals.response.assignment

data class Assignment(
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
