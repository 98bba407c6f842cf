/*
 * One callback for each recorder control: record, pause, re-record, playback of the finished
 * recording, submit and back.
 */
package com.application.freadom.fragments.cmfluency

/**
 * Recorder buttons of the fluency test recording screen.
 */
interface UploadTestHandler {
    fun onAfterRecordingPauseAudioClicked()
    fun onAfterRecordingPlayAudioClicked()
    fun onBackIconClicked()
    fun onPauseButtonClicked()
    fun onReRecordButtonClicked()
    fun onRecordButtonClicked()
    fun onSubmitButtonClicked()
}
