/*
 * Click callbacks that the word game's congratulations screen sends to its host.
 */
package com.application.freadom.fragments.speechgame

/**
 * Buttons of the word game congratulations screen.
 */
interface CongratulationHandler {
    fun onBookTrialClassCallBack()
    fun onCloseButtonCallBack()
    fun onNextDifficultyCallBack()
    fun onPlayAgainCallBack()
}
