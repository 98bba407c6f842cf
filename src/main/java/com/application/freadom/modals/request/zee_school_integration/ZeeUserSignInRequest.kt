/*
 * Sign-in request that carries its user data as one string.
 */
package com.application.freadom.modals.request.zee_school_integration

data class ZeeUserSignInRequest(
    val user_data: String
)
