/*
 * Fragment host for the speech and quiz games that sends navigation through the base showFragment
 * and owns the quiz background music.
 */
package com.application.freadom.activities

import android.os.Bundle
import com.application.freadom.R
import com.application.freadom.extensions.playSoundAnimation
import com.application.freadom.extensions.stopMediaPlayer

/**
 * Host of the word games and quiz games. The first screen comes from "arg_code", default
 * FRAG_SPEECH_GAME_INTRO.
 */
class SpeechGameActivity : BaseFragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_fragment_container)
        showStartFragment(FRAG_SPEECH_GAME_INTRO)
    }

    override fun onFragmentSelected(reqCode: Int, data: Bundle?) {
        showFragment(reqCode, data)
    }

    /** Background music of the quiz games, repeated until stopMediaPlayer() or the screen ends. */
    fun playQuizGameMusic() {
        playSoundAnimation(R.raw.magic_sound) { it.start() }
    }

    override fun onDestroy() {
        // The player is stopped before super.onDestroy, so the music does not go on after the
        // screen is gone.
        stopMediaPlayer()
        super.onDestroy()
    }
}
