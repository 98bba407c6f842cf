package com.application.freadom.extensions

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.utils.Prefs
import com.application.freadom.viewmodels.onboarding.UserViewModel

/**
 * The receiver must be a FragmentActivity, or the cast throws. The user is looked up by the stored
 * selected child id.
 */
fun Context.getUser(): User {
    val userViewModel =
        ViewModelProvider(this as FragmentActivity).get(UserViewModel::class.java)
    val childId = Prefs.getPrefsString("selectedChildId")
    return userViewModel.getUserDetails(childId)
}

/**
 * Same cast rule as getUser, but looks up the stored parent id instead.
 */
fun Context.getParentUser(): User {
    val userViewModel =
        ViewModelProvider(this as FragmentActivity).get(UserViewModel::class.java)
    val parentId = Prefs.getPrefsString("userId")
    return userViewModel.getUserDetails(parentId)
}
