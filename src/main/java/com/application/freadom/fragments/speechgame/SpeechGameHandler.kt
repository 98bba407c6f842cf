/*
 * Click callbacks of the word game screen's layout.
 */
package com.application.freadom.fragments.speechgame

/**
 * Buttons of the word game screen.
 */
interface SpeechGameHandler {
    fun onCloseButtonCallBack()
    fun onSpeechWordCallBack()
}
