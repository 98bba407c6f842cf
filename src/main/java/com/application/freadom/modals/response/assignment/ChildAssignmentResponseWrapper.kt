/*
 * Carries a list of AssignmentResponse items as result, extending AbstractResponse.
 */
package com.application.freadom.modals.response.assignment

import com.application.freadom.modals.response.AbstractResponse

data class ChildAssignmentResponseWrapper(
    val result: List<AssignmentResponse>
) : AbstractResponse()
