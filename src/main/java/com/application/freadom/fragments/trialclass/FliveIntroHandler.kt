/*
 * Declares one callback per tappable element of the intro screen, so the host reacts to each
 * button separately.
 */
package com.application.freadom.fragments.trialclass

/**
 * Buttons of the live classes intro screen.
 */
interface FliveIntroHandler {
    fun onBackButtonCallBack()
    fun onFirstFliveVideoCallBack()
    fun onSecondFliveVideoCallBack()
    fun onThirdFliveVideoCallBack()
    fun onBookFreeClassFirstCallBack()
    fun onBookMoreClassesCallBack()
    fun onScheduleFreeClassCallBack()
    fun onBookFreeClassSecondCallBack()
}
