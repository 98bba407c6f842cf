/*
 * One callback, invoked when the streak leaderboard's close button is pressed.
 */
package com.application.freadom.fragments.leaderboard

/**
 * Close button of the streak leaderboard.
 */
interface StreakLeaderHandler {
    fun onCloseButtonCallBack()
}
