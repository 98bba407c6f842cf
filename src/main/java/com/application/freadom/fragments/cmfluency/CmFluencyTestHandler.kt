/*
 * Report screen callbacks: going back, returning to the feed, or booking a trial.
 */
package com.application.freadom.fragments.cmfluency

/**
 * Buttons of the fluency test report screen.
 */
interface CmFluencyTestHandler {
    fun onBackButtonCallBack()
    fun onBackToFeedButtonCallBack()
    fun onBookTrialClassCallBack()
}
