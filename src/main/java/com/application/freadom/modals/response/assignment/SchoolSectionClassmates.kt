/*
 * Groups Classmate entries under one section, with its id and name.
 */
package com.application.freadom.modals.response.assignment

data class SchoolSectionClassmates(
    val classmates: List<Classmate>,
    val id: String,
    val name: String
)
