package com.application.freadom.modals.request

/**
 * The step of the fluency module the child has completed.
 */
data class CMFProgressRequest(
    val cmf_module_step: Int
)
