/*
 * Error callback that hides the loader, then prints the throwable's stack trace.
 */
package com.application.freadom.fragments.flashQuizFlow

import com.application.freadom.utils.Utils

private object UploadFileErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Utils.hideLoader()
        e.printStackTrace()
    }

}
