/*
 * Implemented by the answer sheet itself and by the handler it forwards each press to.
 */
package com.application.freadom.dialog

/**
 * Buttons of the quiz game answer sheet, passed on to the quiz screen.
 */
interface QuizAnswerSheetDialogHandler {
    fun onNextBookTrialButtonCallBack()
    fun onNextCloseButtonCallBack()
    fun onNextDismissButtonCallBack()
}
