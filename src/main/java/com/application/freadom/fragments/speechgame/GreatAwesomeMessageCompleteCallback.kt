/*
 * Wraps a SpeechGameFragment as a plain (MediaPlayer) -> Unit callback that forwards to
 * onGreatAwesomeMessageComplete.
 */
package com.application.freadom.fragments.speechgame

import android.media.MediaPlayer

internal class GreatAwesomeMessageCompleteCallback(private val fragment: SpeechGameFragment) :
        (MediaPlayer) -> Unit {
    override fun invoke(mediaPlayer: MediaPlayer) {
        fragment.onGreatAwesomeMessageComplete(mediaPlayer)
    }
}
