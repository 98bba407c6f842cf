/*
 * One callback for each of the dialog's buttons: back to feed, close and view report.
 */
package com.application.freadom.dialog

/**
 * Buttons of the dialog shown when a fluency test story is complete.
 */
interface CmFluencyStoryCompleteHandler {
    fun onBackToFeedCallBack()
    fun onCloseButtonCallBack()
    fun onViewReportButtonCallBack()
}
