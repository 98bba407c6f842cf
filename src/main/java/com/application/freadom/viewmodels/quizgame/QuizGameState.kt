/*
 * An immutable snapshot of the quiz game list screen, null by default; quizGameListData is
 * computed on each read, so it always matches quizGameList after any copy().
 */
package com.application.freadom.viewmodels.quizgame

import com.application.freadom.modals.response.quizgame.QuizGameList

/**
 * State of the quiz game list: loading, failed and the games. The list is set as quizGameList
 * (view model) and read as quizGameListData (screen), so both name the same list.
 */
data class QuizGameState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val quizGameList: List<QuizGameList>? = null
) {
    val quizGameListData: List<QuizGameList>?
        get() = quizGameList
}
