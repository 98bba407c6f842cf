/*
 * Request body pairing an assignment task id with its new status.
 */
package com.application.freadom.modals.request

data class AssignmentTaskUpdateRequest(val id : String, val status : String)
