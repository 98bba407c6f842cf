package com.application.freadom.activities

import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.utils.Utils

class LinkSchoolCodeHandler(private val user: User, private val activity: NewMainActivity) :
    (Boolean) -> Unit {
    /**
     * Hides the loader and saves the school details on the user only when linking succeeded.
     */
    override fun invoke(isLinked: Boolean) {
        Utils.hideLoader()
        if (isLinked) {
            user.schoolCode = activity.schoolDetail.schoolCode
            user.school = activity.schoolDetail.name
            activity.userViewModel.updateUser(user)
        }
        // Cleared last, after the user update has been requested.
        activity.isSchoolCodeFlow = false
    }
}
