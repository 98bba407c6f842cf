/*
 * Pure forwarders that make the context the receiver. startHapticAnimation keeps the 80 default,
 * and sendEmail wraps its single address in a one-element array for the extension.
 */
package com.application.freadom.extensions

import android.content.Context

/*
 * The Context extensions of this package, for the callers that pass the context as the first
 * argument instead of calling them on it.
 */

fun startHapticAnimation(context: Context, vibrationTime: Long = 80) = context.startHapticAnimation(vibrationTime)

fun openCallDialerForSupport(context: Context) = context.openCallDialerForSupport()

fun openPermissionSettingsDialog(context: Context) = context.openPermissionSettingsDialog()

fun sendEmail(context: Context, emailId: String) = context.sendEmail(arrayOf(emailId))
