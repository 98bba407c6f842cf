/*
 * Click callbacks from the difficulty screen's layout: close plus one per mode.
 */
package com.application.freadom.fragments.speechgame

/**
 * Buttons of the word game difficulty screen.
 */
interface ChooseGameDifficultyHandlers {
    fun onCloseButtonCallBack()
    fun onEasyButtonCallBack()
    fun onHardButtonCallBack()
    fun onMediumButtonCallBack()
}
