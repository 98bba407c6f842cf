/*
 * Wraps a SpeechGameFragment as a plain (MediaPlayer) -> Unit callback that forwards to
 * onTryAgainMessageComplete.
 */
package com.application.freadom.fragments.speechgame

import android.media.MediaPlayer

internal class TryAgainMessageCompleteCallback(private val fragment: SpeechGameFragment) :
        (MediaPlayer) -> Unit {

    override fun invoke(mediaPlayer: MediaPlayer) {
        fragment.onTryAgainMessageComplete(mediaPlayer)
    }
}
