/*
 * Wraps a list of section classmate groups as result in AbstractResponse.
 */
package com.application.freadom.modals.response.assignment

import com.application.freadom.modals.response.AbstractResponse

data class SchoolSectionClassmatesResponseWrapper(
    val result: List<SchoolSectionClassmates>
) : AbstractResponse()
