/*
 * Click callbacks that the word game intro layout sends to its host.
 */
package com.application.freadom.fragments.speechgame

/**
 * Buttons of the word game intro screen.
 */
interface SpeechGameIntroHandler {
    fun onAudioCheckButtonCallBack()
    fun onCloseButtonCallBack()
}
