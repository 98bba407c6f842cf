/*
 * One callback, invoked when the quiz game list's back button is pressed.
 */
package com.application.freadom.fragments.gameQuiz

/**
 * Back button of the quiz game list.
 */
interface QuizGameListHandler {
    fun onBackButtonCallBack()
}
