package com.application.freadom.activities

import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.utils.Utils

class LinkSchoolCodeHandler(private val user: User, private val activity: NewMainActivity) :
    (Boolean) -> Unit {
    /**
     * Runs the same steps whether or not linking succeeded, since isLinked is never read.
     */
    override fun invoke(isLinked: Boolean) {
        Utils.hideLoader()
        user.schoolCode = activity.schoolDetail.schoolCode
        user.school = activity.schoolDetail.name
        activity.userViewModel.updateUser(user)
        // Cleared last, after the user update has been requested.
        activity.isSchoolCodeFlow = false
    }
}
