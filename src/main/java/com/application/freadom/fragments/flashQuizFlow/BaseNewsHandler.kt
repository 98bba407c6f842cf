/*
 * Called for the news feed's back button and its retry button.
 */
package com.application.freadom.fragments.flashQuizFlow

/**
 * Buttons of the news feed screen.
 */
interface BaseNewsHandler {
    fun onBackButtonCallBack()
    fun onRetryButtonCallBack()
}
