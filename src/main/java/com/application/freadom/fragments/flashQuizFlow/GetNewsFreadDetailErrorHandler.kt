/*
 * Error callback logging one fixed info message; the throwable's details are discarded.
 */
package com.application.freadom.fragments.flashQuizFlow

import com.application.freadom.utils.AppLog

private object GetNewsFreadDetailErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        AppLog.i("TAG", "error on observe freadDetail")
    }

}
