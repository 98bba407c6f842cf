/*
 * Exercises the speech game screen under Robolectric against the backend replacement that
 * AppSession holds, with a grade-2 child signed in before each launch because the word and the
 * heading depend on the grade. The first test launches straight into a level and checks two
 * things: the game's link to its first word, as SpeechRoutes records it, and the word and heading
 * then drawn on screen. The second test installs a microphone shadow whose recordings are silent
 * files. It then plays two easy levels through upload and scoring and moves on to the medium
 * level. Progress is read from the backend's recorded links and scores and from the game's views.
 */
package com.application.freadom.activities

import com.application.freadom.testing.tap

import android.Manifest
import android.app.Application
import android.media.MediaRecorder
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.application.freadom.more.waitFor
import com.application.freadom.R
import com.application.freadom.testing.AppSession
import com.application.freadom.testing.keepTodaysStreak
import freadom.backend.SpeechRoutes
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaRecorder
import java.io.File
import java.time.Duration

/** The speech (word) game (SpeechGameActivity, code 1904): the level's first word is asked for. */
@RunWith(RobolectricTestRunner::class)
class SpeechGameTest {
    /**
     * A new session for each test; SpeechRoutes.of reads the links and scores from this session's
     * backend.
     */
    @get:Rule
    val session = AppSession()

    @Test
    fun gameAsksForTheFirstWordOfTheGradesLevel() {
        // The grade-2 child is signed in before the launch, because the link's grade is asserted
        // below.
        session.signInWithChild("2")
        // arg1 sets the difficulty at launch, so no button is tapped here, unlike the second test,
        // which taps Easy.
        val game = session.launch(SpeechGameActivity::class.java, Bundle().apply {
            putInt("arg_code", 1904)
            putString("arg1", "easy")
        }).get()
        val links = SpeechRoutes.of(session.backend).links
        // This is a function rather than a value so that each poll reads the map again, since the
        // link is only recorded once the game's request has run.
        fun link() = links.values.firstOrNull { it.get("target_phrase").asString == "cat" }
        session.until("the first word's game link") { link() != null }
        assertEquals("Grade 2", link()!!.get("grade").asString)
        // the bound word is drawn on the next frame
        session.until("the word") {
            // Each poll advances the main looper by 20 ms so that the posted drawing work can run;
            // otherwise the text would not change while the test polls.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            game.findViewById<TextView>(R.id.tvSpeechWord).text.toString() == game.getString(R.string.speech_word, "cat")
        }
        // The heading is formatted from the same resource with the values 1 and 2, so it must read
        // level 1 of grade 2.
        assertEquals(game.getString(R.string.level_heading, 1, 2), game.findViewById<TextView>(R.id.tvHeading).text.toString())
    }

    /** The microphone as a test gives it: a stopped recorder leaves its recording (silence) in its output file. */
    @Implements(MediaRecorder::class)
    class Microphone : ShadowMediaRecorder() {
        /**
         * The real shadow's stop runs first, so the recorder's own state changes as usual. Only
         * then are 18000 zero bytes written to the output file. When no output path was set,
         * nothing is written.
         */
        @Implementation
        override fun stop() {
            super.stop()
            outputPath?.let { File(it).writeBytes(ByteArray(18000)) }
        }
    }

    /**
     * Config installs the microphone shadow for this test only.
     */
    @Test
    @Config(shadows = [Microphone::class])
    fun saidWordsAreScoredAndTheNextLevelAsksForMediumWords() {
        // the cues and messages get a length, as a device's player reads it from the audio
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(300, 0) }
        // Recording needs the RECORD_AUDIO grant, which is given through the application's shadow
        // before the launch.
        shadowOf(session.context as Application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        session.signInWithChild("2")
        session.keepTodaysStreak()
        // No arg1 is passed here, so the level is chosen by the Easy tap below.
        val game = session.launch(SpeechGameActivity::class.java, Bundle().apply { putInt("arg_code", 1903) }).get()
        tap(game.findViewById<View>(R.id.btnEasy))
        val scores = SpeechRoutes.of(session.backend).scores
        // two levels of three easy words, each said, uploaded and scored in turn
        for (said in 1..6) session.waitFor("word $said's score") { scores.values.sumOf { it.size } >= said }
        // single() fails unless all six scores were recorded under one key, and the list checks
        // that every score is 10.
        assertEquals(listOf(10, 10, 10, 10, 10, 10), scores.values.single())
        session.waitFor("the accuracy") { game.findViewById<TextView>(R.id.tvOverallAccuracyCount)?.text?.toString() == "100 %" }

        // Both buttons' labels are checked before Next level is tapped.
        assertEquals(listOf("Play again", "Next level"), listOf(R.id.btnPlayAgain, R.id.btnNextDifficulty).map { game.findViewById<TextView>(it).text.toString() })
        tap(game.findViewById<View>(R.id.btnNextDifficulty))
        // The medium level must open on the word apple.
        session.waitFor("the first medium word") {
            game.findViewById<TextView>(R.id.tvSpeechWord)?.text?.toString() == game.getString(R.string.speech_word, "apple")
        }
    }
}
