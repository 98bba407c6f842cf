/*
 * Declares five no-argument callbacks that a quiz game screen's host implements.
 */
package com.application.freadom.fragments.gameQuiz

interface QuizGameDetailHandler {
    fun onAddAssignmentCallback()
    fun onGameMusicCallBack()
    fun onGameBackgroundMusicCallBack()
    fun onBackPressed()
    fun onPlayButtonCallBack()
}
