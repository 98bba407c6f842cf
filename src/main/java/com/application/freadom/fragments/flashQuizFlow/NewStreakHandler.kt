/*
 * Single callback for leaving the streak screen through its back button.
 */
package com.application.freadom.fragments.flashQuizFlow

/**
 * Back button of the streak screen.
 */
interface NewStreakHandler {
    fun onBackButtonCallBack()
}
