/*
 * One callback, invoked when the quiz screen's cancel button is pressed.
 */
package com.application.freadom.fragments.individualactivitiesandthemes

/**
 * Cancel button of the quiz screen.
 */
interface NewQuizHandler {
    fun onCancel()
}
