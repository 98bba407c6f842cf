/*
 * Runs CmFluencyActivity's screens under Robolectric against the session's backend. The tests
 * cover the news card's test from recording to report, a blank take, back from the form, the
 * olympiad landing's three steps and the report list. recordTake writes zero bytes of a chosen
 * length into the file the recording fragment records to, so the backend's measure of the reading
 * follows from the byte count; upload sends such a file directly for the report-list test. Screens
 * are told apart by the fragment in the activity's container, read with shown(), and private
 * fields are read by reflection to wait for loaded data.
 */
package com.application.freadom.learn

import com.application.freadom.testing.tap

import android.Manifest
import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.text.Spanned
import android.text.style.StyleSpan
import com.application.freadom.dialog.QuizAnswerSheetDialog
import com.application.freadom.fragments.cmfluency.FluencyCheckerFragment
import com.application.freadom.fragments.cmfluency.FluencyIntroFragment
import com.application.freadom.fragments.gameQuiz.QuizGameFragment
import com.application.freadom.fragments.stories.FileDisplayFragment
import com.application.freadom.fragments.stories.NewStoryDescriptionFragment
import com.application.freadom.utils.Constants
import java.time.Duration
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.application.freadom.R
import com.application.freadom.activities.CmFluencyActivity
import com.application.freadom.fragments.cmfluency.CmFluencyRecordingFragment
import com.application.freadom.fragments.cmfluency.CmFluencyReportFragment
import com.application.freadom.fragments.cmfluency.CmFluencyTestReportFragment
import com.application.freadom.fragments.cmfluency.CmFluencyUploadTestFragment
import com.application.freadom.modals.request.CmFluencyMetricRequest
import com.application.freadom.more.itemView
import com.application.freadom.more.waitFor
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.testing.AppSession
import com.application.freadom.viewmodels.CmFluencyViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
/** The fluency test: instructions, reading the passage aloud, sending the recording with the contact details, and the report made of it. */
class FluencyTest {
    @get:Rule
    val session = AppSession()

    /**
     * The fragment in the container is how a test tells which step is on screen.
     */
    private fun FragmentActivity.shown() = supportFragmentManager.findFragmentById(R.id.fragment_container)

    /** The news card's fluency test (2501): the passage read aloud into a take of [bytes] bytes and submitted; ends on the contact form. */
    private fun recordTake(bytes: Int): FragmentActivity {
        // The permissions are granted on the application's shadow beforehand, so the recording
        // screen finds them granted and asks for nothing.
        shadowOf(session.context as Application).grantPermissions(
            Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val test = session.launch(CmFluencyActivity::class.java, Bundle().apply {
            putInt("arg_code", 2501)
            // arg1 is the content the test is taken for, as JSON naming its id and the news item
            // n1.
            putString("arg1", """{"id":"cmf-news","content_id":"n1"}""")
        }).get()
        tap(test.findViewById<View>(R.id.btnTakeTest))
        session.until("the recording screen") { test.shown() is CmFluencyRecordingFragment }
        val passage = test.findViewById<TextView>(R.id.tvRecordData)
        session.until("the passage") { passage.text.startsWith("Tara has a small red kite.") }

        // nothing recorded yet: no stop and no submit
        val submit = test.findViewById<TextView>(R.id.btnSubmit)
        assertFalse(submit.isShown || test.findViewById<View>(R.id.recordingPauseButton).isShown)
        tap(test.findViewById<View>(R.id.recordingStartButton))
        // the recorder's output under Robolectric: 48 kbit/s, so 6,000 bytes a second
        val recording = CmFluencyRecordingFragment::class.java.getDeclaredField("audioFileName")
            .apply { isAccessible = true }.get(test.shown()) as String
        // audioFileName is a private field of the fragment shown after the start tap. The take is
        // replaced by bytes zero bytes, so at 6,000 bytes a second, 48,000 bytes make 8 seconds
        // and 0 bytes make an empty take.
        File(recording).writeBytes(ByteArray(bytes))
        tap(test.findViewById<View>(R.id.recordingPauseButton))
        // Pausing ends the take, and only then is Submit shown.
        assertTrue(submit.isShown)
        assertEquals("Submit", submit.text.toString())
        tap(submit)

        session.until("the contact form") { test.findViewById<EditText>(R.id.etEmailId) != null }
        test.findViewById<EditText>(R.id.etEmailId).setText("parent@example.com")
        // The activity is returned on the contact form, with the email filled but nothing sent.
        return test
    }

    @Test
    fun recordedPassageGivesAReport() {
        // the news quiz's end (the streak panel) is for paid plans
        val child = session.subscribe(session.signInWithChild(grade = "2"))
        val test = recordTake(48_000)
        // The name field comes filled with the signed-in child's name.
        assertEquals("Asha", test.findViewById<EditText>(R.id.etName).text.toString())
        // the unsent form: no report, way back to the feed or news card yet
        assertFalse(listOf(R.id.btnViewReport, R.id.btnBackToFeed, R.id.flContainer).any { test.findViewById<View>(it).isShown })
        tap(test.findViewById<View>(R.id.btnSubmit))
        session.until("the report step") { test.findViewById<View>(R.id.clGeneratingReport).isShown && !test.findViewById<View>(R.id.etName).isShown }
        // the metrics come back processed and the child's fluency test is marked done
        session.until("the test marked done") { session.backend.log().any { it.startsWith("PUT /misc/v1/fluency/") && it.endsWith("200") } }
        // is_completed is read back from the backend through the view model, not from the screen.
        assertTrue(session.await(CmFluencyViewModel(session.context as Application).requestFluencyDetailForUser()).is_completed)

        // the report the fluency host made of the recording: 31 words read in 8 s
        val report = session.await(CmFluencyViewModel(session.context as Application).requestTestReports(child)).single()
        assertEquals("Tara's Kite", report.passage_name)
        // wcpm is words over minutes: 31 words in 8 s gives 31 × 60 / 8 = 232.5.
        assertEquals(232.5, report.wcpm, 0.01)

        // while the report is made the news card comes up; its quiz answered as a child does, then the streak panel
        val card = test.findViewById<View>(R.id.cvContainer)
        session.waitFor("the news card") { card.isShown && card.findViewById<TextView>(R.id.tvFeedHeading).text.toString() == "Children plant a school garden" }
        tap(card.findViewById<View>(R.id.btnTakeQuiz))
        session.until("the question") { card.findViewById<TextView>(R.id.tvQuestionText)?.text?.toString() == "How many trees did the pupils plant?" }
        tap(card.findViewById<View>(R.id.btnOption2))
        val submit = card.findViewById<TextView>(R.id.btnSubmit)
        tap(submit)
        // The first submit checks the answer and turns the button into Next; the second tap leaves
        // the quiz.
        session.until("the next button") { submit.text.toString() == test.getString(R.string.label_button_next) }
        tap(submit)
        val viewReport = test.findViewById<View>(R.id.btnViewReport)
        session.waitFor("the streak panel with its report button") { test.findViewById<View>(R.id.scrollViewStreaks).isShown && viewReport.isShown }
        tap(viewReport)
        session.until("the child's reports") { test.shown() is CmFluencyTestReportFragment }
    }

    @Test
    fun takeWithNoAudioAsksToRecordAgain() {
        session.signInWithChild(grade = "2")
        val test = recordTake(0)
        tap(test.findViewById<View>(R.id.btnSubmit))
        // Reads the message of whichever dialog was shown last, or null while there is none.
        val message = { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString() }
        session.until("the fluency host's refusal") { message() == "Audio is Blank. Please Record Properly." }
        // button1 is the dialog's positive button.
        tap(ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1))
        // Which screen follows is not fixed here; the check is only that a screen is shown and
        // that it is no longer the form.
        session.until("the form left") { test.shown() != null && test.shown() !is CmFluencyUploadTestFragment }
    }

    @Test
    fun backOnTheUnsentFormGoesBackOneScreen() {
        session.signInWithChild(grade = "2")
        val test = recordTake(48_000)
        test.onBackPressed()
        session.until("the form left") { test.shown() != null && test.shown() !is CmFluencyUploadTestFragment }
        // Back takes one step, to the recording screen, not out of the activity.
        assertTrue(test.shown() is CmFluencyRecordingFragment)
    }

    /** The olympiad landing (feed banner, code 2500): the module's story, then its quiz, then the fluency test opens. */
    @Test
    fun olympiadStepsLeadFromTheStoryThroughTheQuizToTheTest() {
        // the quiz game's answers are for paid plans
        session.subscribe(session.signInWithChild(grade = "2"))
        // The read-audio permissions are granted ahead of the launch, as in recordTake.
        shadowOf(session.context as Application).grantPermissions(*Constants.RuntimePermissions.READ_AUDIO_FILES_PERMISSIONS)
        val olympiad = session.launch(CmFluencyActivity::class.java, Bundle().apply { putInt("arg_code", 2500) }).get()
        val landing = olympiad.shown() as FluencyCheckerFragment
        // Returns true once the named private field of the landing holds a value; the landing is
        // ready when both its module and the child's record have loaded.
        val loaded = { name: String -> FluencyCheckerFragment::class.java.getDeclaredField(name).apply { isAccessible = true }.get(landing) != null }
        session.until("the module and the child's fluency record") { loaded("storyList") && loaded("fluencyUserDetail") }
        val tooltip = olympiad.findViewById<TextView>(R.id.tvTooltip)
        // Only child fragments with a view count, so a step's fragment is found once it has been
        // drawn.
        val fragments = { landing.childFragmentManager.fragments.filter { it.view != null } }

        // step 1: the module's story, read to its end and finished
        tap(olympiad.findViewById<View>(R.id.llStepOne))
        session.until("the story") { fragments().any { it is NewStoryDescriptionFragment } }
        session.until("the story's details") { olympiad.findViewById<TextView>(R.id.tvStoryName)?.text.toString() == "Milo Counts the Stars" }
        tap(olympiad.findViewById<View>(R.id.btnRead))
        session.until("the PDF shown") { fragments().any { it is FileDisplayFragment } && olympiad.findViewById<View>(R.id.pdfView)?.isShown == true }
        // the PDF library's page report (pdfium draws the pages on a device only)
        (fragments().first { it is FileDisplayFragment } as FileDisplayFragment).onPageChanged(0, 1)
        // After the page report for page 0 of a one-page document, which is the last page, the
        // overlay shows its finish button.
        val finish = olympiad.findViewById<View>(R.id.inc_overlay_display).findViewById<View>(R.id.btnFinish)
        session.until("the last page's finish button") { finish.visibility == View.VISIBLE }
        // Moves the main looper's clock a second forward, so work posted with a delay after the
        // finish button appears has run before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        tap(finish)
        session.until("step 1 done on the landing") { olympiad.findViewById<View>(R.id.ivFirstStep).visibility == View.VISIBLE && tooltip.text.isNotEmpty() }
        assertEquals("Great reading! Now try the quiz on the story.", tooltip.text.toString())
        // the part the landing makes bold is the quiz it points to
        val bold = (tooltip.text as Spanned).getSpans(0, tooltip.text.length, StyleSpan::class.java).single()
        assertEquals("the quiz", tooltip.text.substring((tooltip.text as Spanned).getSpanStart(bold), (tooltip.text as Spanned).getSpanEnd(bold)))
        // last_completed_step of grade 2's module is read from the backend after each step: 1
        // after the story, 2 after the quiz.
        val module = { session.await(CmFluencyViewModel(session.context as Application).requestCmfModule("2")).last_completed_step }
        assertEquals(1, module())

        // step 2: the module's quiz, played to its result
        val quiz = olympiad.findViewById<View>(R.id.llQuizAbility)
        // The quiz step must be enabled now that the story is done.
        assertTrue(quiz.isEnabled)
        tap(quiz)
        session.until("the quiz") { fragments().any { it is QuizGameFragment } }
        session.until("the quiz's buckets") { olympiad.findViewById<TextView>(R.id.txtFirstBucket)?.text.toString() == "Land" }
        tap(olympiad.findViewById<View>(R.id.ivNext))
        session.until("the answer sheet") { landing.childFragmentManager.fragments.any { it is QuizAnswerSheetDialog } }
        val sheet = landing.childFragmentManager.fragments.first { it is QuizAnswerSheetDialog } as QuizAnswerSheetDialog
        // The sheet's button lives in the dialog's own window, so it is looked up from that decor
        // view, not from the activity.
        tap(sheet.dialog!!.window!!.decorView.findViewById<View>(R.id.btnNext))
        session.until("step 2 done on the landing") { olympiad.findViewById<View>(R.id.ivSecondStep).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, olympiad.findViewById<View>(R.id.scrollView).visibility)
        assertEquals("Now take the test: read a passage aloud.", tooltip.text.toString())
        assertEquals(2, module())

        // step 3: the fluency test
        val test = olympiad.findViewById<View>(R.id.llSpeakingOlympiad)
        assertTrue(test.isEnabled)
        tap(test)
        session.until("the fluency test") { olympiad.shown() is FluencyIntroFragment }
        // Opening step 3 lands on the test's intro with its Take Test button, the same start that
        // recordTake taps.
        assertEquals("Take Test", olympiad.findViewById<TextView>(R.id.btnTakeTest).text.toString())
    }

    /** A recording of [bytes] bytes uploaded as the recorder's file is (multipart, no token); returns its url. */
    private fun upload(bytes: Int): String {
        val connection = URL(session.backend.url() + "misc/v1/media/").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        // The body is built by hand as one multipart part named file, framed by the boundary b,
        // with CRLF line ends and a closing boundary with two trailing dashes; no auth header is
        // set.
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=b")
        connection.outputStream.use {
            it.write("--b\r\nContent-Disposition: form-data; name=\"file\"; filename=\"rec.mp3\"\r\n\r\n".toByteArray())
            it.write(ByteArray(bytes))
            it.write("\r\n--b--\r\n".toByteArray())
        }
        // The reply is read as text, and the url is cut out between "url":" and the next quote,
        // with no JSON parsing.
        val url = connection.inputStream.bufferedReader().readText().substringAfter("\"url\":\"").substringBefore('"')
        connection.disconnect()
        return url
    }

    @Test
    fun reportListOpensTheReportWithItsTexts() {
        val child = session.signInWithChild(grade = "2")
        // a report the fluency host made of a ten-second reading of grade 2's passage
        session.await(CmFluencyViewModel(session.context as Application).requestCmFluencyMetrics(CmFluencyMetricRequest(
            freadom_id = child, process_id = "pr1", audio_link = upload(60_000), passage = "p1", grade = "Grade 2", child_name = "Asha")))
        // The report was made from the 60,000-byte upload above; at 6,000 bytes a second that is a
        // ten-second recording, which the report's first line states.
        val reports = session.launch(CmFluencyActivity::class.java, Bundle().apply { putInt("arg_code", 2503) }).get()
        val list = reports.findViewById<RecyclerView>(R.id.rvTestReports)
        session.until("the report in the list") { list.adapter!!.itemCount == 1 }
        val row = list.itemView(0)
        assertTrue(texts(row).contains("Tara's Kite"))

        // the report's download tooltip shakes without end: frames wait for the clock so the looper can idle
        ShadowChoreographer.setPaused(true)
        // The row's root view takes the tap that opens the report.
        tap(row.findViewById<View>(R.id.clRoot))
        session.until("the report") { reports.shown() is CmFluencyReportFragment }
        val text = { id: Int -> reports.findViewById<TextView>(id).text.toString() }
        assertEquals("Asha read Tara's Kite in 10 seconds.", text(R.id.tvMsg1))
        assertEquals("Asha should practise these words more: ", text(R.id.tvPracticeTitle))
        assertEquals("Pronunciation is good for your grade.", text(R.id.tvMetricOne))
        assertEquals("Fluency is good for your grade.", text(R.id.tvMetricTwo))
        assertEquals("This report shows how Asha read the passage aloud.", text(R.id.tvDescription))
    }

    /**
     * Collects the texts of the whole tree depth first with hidden views included, unlike
     * shownTexts, which skips views that are not VISIBLE.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
