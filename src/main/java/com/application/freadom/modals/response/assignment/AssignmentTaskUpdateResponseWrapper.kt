/*
 * Wraps a single task update result in the shared AbstractResponse type.
 */
package com.application.freadom.modals.response.assignment

import com.application.freadom.modals.response.AbstractResponse

data class AssignmentTaskUpdateResponseWrapper(
    val result: AssignmentTaskUpdateResponse
) : AbstractResponse()
