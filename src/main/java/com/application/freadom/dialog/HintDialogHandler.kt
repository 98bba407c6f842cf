/*
 * This interface is implemented both by the hint sheet itself and by the screen that the sheet
 * forwards its presses to.
 */
package com.application.freadom.dialog

/**
 * Buttons of the quiz game hint dialog: close, book a trial class, dismiss.
 */
interface HintDialogHandler {
    fun onCloseHintButtonCallBack()
    fun onBookTrialButtonCallBack()
    fun onDismissButtonCallBack()
}
