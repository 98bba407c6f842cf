/*
 * Holds a section's details, each nullable and defaulting to null, so any absent value stays null.
 */
package com.application.freadom.controller.database.entity.profile

/**
 * The snake_case parameter names stay as written, so the naming check is suppressed.
 */
@Suppress("ConstructorParameterNaming")
data class SectionDetails(
    val class_code: String? = null,
    val created_at: String? = null,
    val deleted_at: String? = null,
    val grade: String? = null,
    val id: String? = null,
    val is_active: Boolean? = null,
    val is_deleted: Boolean? = null,
    val modified_at: String? = null,
    val name: String? = null,
    val school: String? = null,
    val teacher: String? = null
)
