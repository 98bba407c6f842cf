/*
 * Four button callbacks that a quiz game screen forwards to its handler implementation.
 */
package com.application.freadom.fragments.gameQuiz

/**
 * Buttons of the quiz game screens.
 */
interface QuizGameHandler {
    fun onCloseButtonCallBack()
    fun onHintClick()
    fun onNextClick()
    fun onUndoClick()
}
