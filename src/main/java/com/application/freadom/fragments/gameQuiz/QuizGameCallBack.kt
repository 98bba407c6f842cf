/*
 * Event cases sent through QuizGameListener; the implementer branches on the case, and the data of
 * MoveToNextScreen may be null.
 */
package com.application.freadom.fragments.gameQuiz

/**
 * Events of the quiz game lists: open the screen of a request code with its arguments, or send
 * an analytics event with its properties.
 */
sealed class QuizGameCallBack {
    data class MoveToNextScreen(val requestCode: Int, val data: Any?) : QuizGameCallBack()
    data class SendAnalyticsEvent(val event: String, val data: HashMap<String, Any>) : QuizGameCallBack()
}
