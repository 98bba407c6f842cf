package com.application.freadom.extensions

import android.content.Context
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.extensions.getUser as selectedChildUser

/*
 * The Context extensions of this package, for the callers that pass the context as the first
 * argument instead of calling them on it.
 */

// Called through an alias: on the full platform jar Context has a member getUser() of its own,
// which would win over the extension.
fun getUser(context: Context): User = context.selectedChildUser()

fun getParentUser(context: Context): User = context.getParentUser()

fun startHapticAnimation(context: Context, vibrationTime: Long = 80) = context.startHapticAnimation(vibrationTime)

fun openCallDialerForSupport(context: Context) = context.openCallDialerForSupport()

fun openPermissionSettingsDialog(context: Context) = context.openPermissionSettingsDialog()

fun cmFluencyDeepLink(context: Context) = context.cmFluencyDeepLink()

fun sendEmail(context: Context, emailId: String) = context.sendEmail(arrayOf(emailId))
