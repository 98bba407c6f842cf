package com.application.freadom.dialog

/**
 * Close button of the quiz game hint dialog.
 */
interface HintDialogHandler {
    fun onCloseHintButtonCallBack()
}
