/*
 * Logs the throwable's string form as an error under NewMainActivity's tag.
 */
package com.application.freadom.activities

import com.application.freadom.utils.AppLog

object SchoolClassListErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        AppLog.e(NewMainActivity.TAG, error.toString())
    }
}
