/*
 * Logs a thrown error through AppLog.e with a "Child list" prefix; a null localizedMessage appears
 * as "null".
 */
package com.application.freadom.fragments

import com.application.freadom.utils.AppLog

internal object ChildUsersListErrorLogger : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        AppLog.e("Child list: Error - " + e.localizedMessage)
    }
}
