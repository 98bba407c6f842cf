package com.application.freadom.modals.request

/**
 * The collections picked as the child's interests.
 */
data class ChildInterestRequest(
    val collection: List<String>
)
