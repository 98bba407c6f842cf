/*
 * Two callbacks, one for each leaderboard type offered by the sheet.
 */
package com.application.freadom.fragments.miscellaneous

/**
 * Leaderboard type picked in the leaderboard sheet: all or own grade.
 */
interface LeaderBoardBottomSheetButtonHandler {
    fun onAllTypeClicked()
    fun onGradeTypeClicked()
}
