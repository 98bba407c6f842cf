/*
 * Response wrapper that holds one sign-in result and extends AbstractResponse.
 */
package com.application.freadom.modals.request.zee_school_integration

import com.application.freadom.modals.response.AbstractResponse

data class ZeeUserSignInResponseWrapper(
    val result: ZeeUserSignInResponseResult
) : AbstractResponse()
