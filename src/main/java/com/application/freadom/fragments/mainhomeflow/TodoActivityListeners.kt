/*
 * Callbacks for the to-do screen's back button, its see-all links and the reading challenge entry.
 */
package com.application.freadom.fragments.mainhomeflow

/**
 * Sections of the to-do activities screen.
 */
interface TodoActivityListeners {
    fun onBackButtonCallBack()
    fun onCompletedActivitiesSeeAllClicked()
    fun onLikedActivitiesSeeAllClicked()
    fun onOnGoingSeeAllClicked()
    fun onPacksSeeAllClicked()
    fun onReadingChallengeClicked()
}
