/*
 * Sibling record whose grade, name, class and school code may each be null.
 */
package com.application.freadom.modals.request.zee_school_integration

data class ZeeUserSibling(
    val grade: String? = null,
    val name: String? = null,
    val school_class: String? = null,
    val school_code: String? = null
)
