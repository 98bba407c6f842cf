package com.application.freadom.fragments.speechgame

import android.media.MediaPlayer

/**
 * Same forwarding as the first variant, to the same try-again handler.
 */
internal class TryAgainMessageCompleteCallback2(private val fragment: SpeechGameFragment) :
        (MediaPlayer) -> Unit {

    override fun invoke(mediaPlayer: MediaPlayer) {
        fragment.onTryAgainMessageComplete(mediaPlayer)
    }
}
