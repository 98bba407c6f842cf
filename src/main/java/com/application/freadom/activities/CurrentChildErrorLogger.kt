/*
 * Logs a fixed error message under NewMainActivity.TAG, leaving out the passed throwable's
 * details.
 */
package com.application.freadom.activities

import com.application.freadom.utils.AppLog

object CurrentChildErrorLogger :
    (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        AppLog.e(NewMainActivity.TAG, "can't observe current child updation")
    }
}
