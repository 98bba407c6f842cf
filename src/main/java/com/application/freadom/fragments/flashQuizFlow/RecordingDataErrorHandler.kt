/*
 * Error callback that hides the loader and otherwise ignores the throwable.
 */
package com.application.freadom.fragments.flashQuizFlow

import com.application.freadom.utils.Utils

private object RecordingDataErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Utils.hideLoader()
    }

}
