package com.application.freadom.extensions

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.utils.Prefs
import com.application.freadom.viewmodels.onboarding.UserViewModel
import com.application.freadom.extensions.getUser as selectedChildUser

/**
 * The receiver must be a FragmentActivity, or the cast throws. The user is looked up by the stored
 * selected child id.
 */
fun Context.getUser(): User? {
    val userViewModel =
        ViewModelProvider(this as FragmentActivity).get(UserViewModel::class.java)
    val childId = Prefs.getPrefsString("selectedChildId")
    return userViewModel.getUserDetails(childId)
}

/**
 * Same cast rule as getUser, but looks up the stored parent id instead.
 */
fun Context.getParentUser(): User? {
    val userViewModel =
        ViewModelProvider(this as FragmentActivity).get(UserViewModel::class.java)
    val parentId = Prefs.getPrefsString("userId")
    return userViewModel.getUserDetails(parentId)
}

/**
 * [getUser] and [getParentUser] for callers that pass the context as an argument. The first goes
 * through an alias: on the full platform jar Context has a member getUser() of its own, which
 * would win over the extension.
 */
@JvmName("getUserOf")
fun getUser(context: Context): User? = context.selectedChildUser()

@JvmName("getParentUserOf")
fun getParentUser(context: Context): User? = context.getParentUser()
