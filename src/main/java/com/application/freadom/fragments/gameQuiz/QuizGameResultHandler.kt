/*
 * Two callbacks, one for each button of the result screen.
 */
package com.application.freadom.fragments.gameQuiz

/**
 * Buttons of the quiz game result screen.
 */
interface QuizGameResultHandler {
    fun onCloseButtonCallBack()
    fun onRetryButtonCallBack()
}
