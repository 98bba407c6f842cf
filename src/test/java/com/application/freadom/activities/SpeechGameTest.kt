package com.application.freadom.jobs.activities

import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import com.application.freadom.R
import com.application.freadom.activities.SpeechGameActivity
import com.application.freadom.testing.AppSession
import freadom.backend.SpeechRoutes
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The speech (word) game (SpeechGameActivity, code 1904): the level's first word is asked for. */
@RunWith(RobolectricTestRunner::class)
class SpeechGameTest {
    @get:Rule
    val session = AppSession()

    @Test
    fun gameAsksForTheFirstWordOfTheGradesLevel() {
        session.signInWithChild("2")
        val game = session.launch(SpeechGameActivity::class.java, Bundle().apply {
            putInt("arg_code", 1904)
            putString("arg1", "easy")
        }).get()
        val links = SpeechRoutes.of(session.backend).links
        session.until("the word's game link") { links.isNotEmpty() }
        assertEquals("cat", links.values.first().get("target_phrase").asString)
        assertEquals("Grade 2", links.values.first().get("grade").asString)
        // the bound word is drawn on the next frame
        session.until("the word") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            game.findViewById<TextView>(R.id.tvSpeechWord).text.toString() == game.getString(R.string.speech_word, "cat")
        }
        assertEquals(game.getString(R.string.level_heading, 1, 2), game.findViewById<TextView>(R.id.tvHeading).text.toString())
    }
}
