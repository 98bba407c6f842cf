/*
 * Wraps a SpeechGameFragment as a (MediaPlayer) -> Unit callback that forwards to speakWordFinish.
 */
package com.application.freadom.fragments.speechgame

import android.media.MediaPlayer

internal class SpeakWordFinishCallback(private val fragment: SpeechGameFragment) :
    (MediaPlayer) -> Unit {
    override fun invoke(mediaPlayer: MediaPlayer) {
        fragment.speakWordFinish(mediaPlayer)
    }
}
