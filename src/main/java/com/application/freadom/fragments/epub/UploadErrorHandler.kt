package com.application.freadom.fragments.epub

import com.application.freadom.utils.Utils

/**
 * Called when the upload to the server fails.
 */
internal object UploadErrorHandler : (Throwable) -> Unit {
    /**
     * Hides the loader first so a failed upload does not leave it showing.
     */
    override fun invoke(e: Throwable) {
        Utils.hideLoader()
        e.printStackTrace()
    }
}
