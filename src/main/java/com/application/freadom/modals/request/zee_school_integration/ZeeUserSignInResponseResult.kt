/*
 * Sign-in result that pairs a message with the returned User.
 */
package com.application.freadom.modals.request.zee_school_integration

import com.application.freadom.controller.database.entity.profile.User

data class ZeeUserSignInResponseResult(
    val message: String,
    val data: User
)
