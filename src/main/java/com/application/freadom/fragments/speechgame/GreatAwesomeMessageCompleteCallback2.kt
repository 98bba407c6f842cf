package com.application.freadom.fragments.speechgame

import android.media.MediaPlayer

/**
 * Same forwarding as the first variant, to the same great-awesome completion handler.
 */
internal class GreatAwesomeMessageCompleteCallback2(private val fragment: SpeechGameFragment) :
        (MediaPlayer) -> Unit {
    override fun invoke(mediaPlayer: MediaPlayer) {
        fragment.onGreatAwesomeMessageComplete(mediaPlayer)
    }
}
