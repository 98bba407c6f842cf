/*
 * Wraps a created assignment as result, beside AbstractResponse's inherited members.
 */
package com.application.freadom.modals.response.assignment

import com.application.freadom.modals.response.AbstractResponse

data class AssignmentCreationResponseWrapper(val result: AssignmentCreationResponse) : AbstractResponse()
