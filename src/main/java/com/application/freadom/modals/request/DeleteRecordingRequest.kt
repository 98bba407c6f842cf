package com.application.freadom.modals.request

/**
 * Deletes the child's recording of a content item of this type.
 */
data class DeleteRecordingRequest(
    val contentType: String
)
