/*
 * Carries one school and its list of classes, both empty by default.
 */
package com.application.freadom.modals.request

data class SchoolCodeLinkRequest(
    var school: String = "",
    var school_class: List<String> = listOf()
)
