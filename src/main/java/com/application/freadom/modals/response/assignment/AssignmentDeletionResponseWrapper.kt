/*
 * Wraps a deletion result as result, beside AbstractResponse's inherited members.
 */
package com.application.freadom.modals.response.assignment

import com.application.freadom.modals.response.AbstractResponse

data class AssignmentDeletionResponseWrapper(val result: AssignmentDeletionResponse) : AbstractResponse()
