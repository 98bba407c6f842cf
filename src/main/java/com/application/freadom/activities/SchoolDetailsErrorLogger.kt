/*
 * Logs the given exception's text as an error under NewMainActivity's tag.
 */
package com.application.freadom.activities

import com.application.freadom.utils.AppLog

object SchoolDetailsErrorLogger :
    (Throwable) -> Unit {
    override fun invoke(exception: Throwable) {
        AppLog.e(NewMainActivity.TAG, exception.toString())
    }
}
