/*
 * Single entry point; the implementer tells events apart by the QuizGameCallBack case it receives.
 */
package com.application.freadom.fragments.gameQuiz

/**
 * Events of the quiz game lists: open a screen or send an analytics event.
 */
interface QuizGameListener {
    fun onQuizCallBack(callBack: QuizGameCallBack)
}
