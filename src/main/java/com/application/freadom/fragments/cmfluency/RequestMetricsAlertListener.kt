/*
 * The positive button makes the upload fragment navigate back; the negative button is ignored, so
 * the alert closes with no further action.
 */
package com.application.freadom.fragments.cmfluency

import com.application.freadom.listeners.AlertDialogResponseListener

/**
 * Alert shown when the fluency metrics of a recording can't be had: OK goes back to the
 * recording.
 */
class RequestMetricsAlertListener(private val fragment: CmFluencyUploadTestFragment) : AlertDialogResponseListener {
    override fun onYesButtonClicked() {
        fragment.navigateBack()
    }

    override fun onNoButtonClicked() {
    }
}
