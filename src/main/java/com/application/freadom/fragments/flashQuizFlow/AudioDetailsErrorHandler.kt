/*
 * Error callback that only hides the loader and ignores the throwable.
 */
package com.application.freadom.fragments.flashQuizFlow

import com.application.freadom.utils.Utils

private object AudioDetailsErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Utils.hideLoader()
    }

}
