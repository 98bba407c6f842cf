/*
 * Declares the callbacks a story reader screen's controls can trigger. These cover navigation
 * (contents, settings, search, pages, back, close and finish), text-to-speech controls, a docked
 * player, and the steps of read-along recording. Implementers supply all of the behaviour.
 */
package com.application.freadom.fragments.epub

interface EpubStoryEventHandler {
    fun onTocClicked()
    fun onSettingsClicked()
    fun onSearchClicked()
    fun closeFile()
    fun onBackBtnClicked()
    fun nextPage()
    fun previousPage()
    fun finishStory()

    fun onTtsClicked()
    fun onTtsStopClicked()
    fun onTtsPlayPauseClicked()
    fun onTtsSettingsClicked()
    fun onTtsNextClicked()
    fun onTtsPreviousClicked()

    fun closeDockedPlayer()
    fun playPauseDockedPlayer()

    fun onReadAlongClicked()
    fun onReadAlongCancelButtonClicked()
    fun onRecordButtonClicked()
    fun onReadAlongAfterRecordRetryClicked()
    fun onReadAlongAfterRecordPauseClicked()
    fun onReadAlongAfterRecordPlayClicked()
    fun onReadAlongAfterRecordSubmitClicked()
}
