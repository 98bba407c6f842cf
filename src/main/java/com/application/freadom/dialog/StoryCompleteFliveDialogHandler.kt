/*
 * Three argumentless button callbacks, implemented by that offer's host.
 */
package com.application.freadom.dialog

/**
 * Buttons of the live class offer shown after a story.
 */
interface StoryCompleteFliveDialogHandler {
    fun onBookTrialButtonCallBack()
    fun onCloseButtonCallBack()
    fun onDismissButtonCallBack()
}
