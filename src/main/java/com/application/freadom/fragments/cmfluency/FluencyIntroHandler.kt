/*
 * One callback for each control on the intro screen, from taking the test to viewing the report
 * and sharing.
 */
package com.application.freadom.fragments.cmfluency

/**
 * Buttons of the fluency test intro screen.
 */
interface FluencyIntroHandler {
    fun onBackButtonCallBack()
    fun onBookTrialClassCallBack()
    fun onInstructionHideShowCallBack()
    fun onSeeAllButtonCallBack()
    fun onShareButtonCallBack()
    fun onTakeTestButtonCallBack()
    fun onViewReportButtonCallBack()
}
