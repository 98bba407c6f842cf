/*
 * A private error callback that hides the loader and prints the throwable's stack trace.
 */
package com.application.freadom.fragments.gameQuiz

import com.application.freadom.utils.Utils

private object RequestQuizGameErrorHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Utils.hideLoader()
        throwable.printStackTrace()
    }
}
