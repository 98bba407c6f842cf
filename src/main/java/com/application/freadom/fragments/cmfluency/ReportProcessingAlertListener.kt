/*
 * Links the alert's buttons to the upload fragment: the positive button sends it back, and the
 * negative button does nothing.
 */
package com.application.freadom.fragments.cmfluency

import com.application.freadom.listeners.AlertDialogResponseListener

/**
 * Alert shown when the fluency report can't be made: OK leaves the upload screen.
 */
class ReportProcessingAlertListener(private val fragment: CmFluencyUploadTestFragment) : AlertDialogResponseListener {
    override fun onYesButtonClicked() {
        fragment.navigateBack()
    }

    override fun onNoButtonClicked() {
    }
}
