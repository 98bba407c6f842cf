/*
 * A private error callback that hides the loader, then prints the given throwable's stack trace.
 */
package com.application.freadom.fragments.gameQuiz

import com.application.freadom.utils.Utils

private object UpdateDataPointErrorHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Utils.hideLoader()
        throwable.printStackTrace()
    }
}
