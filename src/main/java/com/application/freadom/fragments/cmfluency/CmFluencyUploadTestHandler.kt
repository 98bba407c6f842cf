/*
 * Upload screen callbacks for leaving it, submitting the recording and opening the resulting
 * report.
 */
package com.application.freadom.fragments.cmfluency

/**
 * Buttons of the fluency test upload screen.
 */
interface CmFluencyUploadTestHandler {
    fun onBackButtonCallBack()
    fun onBackToFeedButtonCallBack()
    fun onSubmitButtonCallBack()
    fun onViewReportButtonCallBack()
}
