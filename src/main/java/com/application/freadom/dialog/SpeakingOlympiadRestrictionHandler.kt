/*
 * Implemented by the restriction sheet, which relays each press to another implementer.
 */
package com.application.freadom.dialog

/**
 * Buttons of the speaking olympiad restriction dialog.
 */
interface SpeakingOlympiadRestrictionHandler {
    fun onCloseButtonCallBack()
    fun onDismissButtonCallBack()
    fun onPlaySpeechGameCallBack()
}
