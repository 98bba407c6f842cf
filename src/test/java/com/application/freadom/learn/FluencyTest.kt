package com.application.freadom.learn

import android.Manifest
import android.app.Application
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.application.freadom.R
import com.application.freadom.activities.CmFluencyActivity
import com.application.freadom.fragments.cmfluency.CmFluencyRecordingFragment
import com.application.freadom.fragments.cmfluency.CmFluencyReportFragment
import com.application.freadom.modals.request.CmFluencyMetricRequest
import com.application.freadom.more.itemView
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.testing.AppSession
import com.application.freadom.viewmodels.CmFluencyViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
/** The fluency test: instructions, reading the passage aloud, sending the recording with the contact details, and the report made of it. */
class FluencyTest {
    @get:Rule
    val session = AppSession()

    private fun FragmentActivity.shown() = supportFragmentManager.findFragmentById(R.id.fragment_container)

    @Test
    fun recordedPassageGivesAReport() {
        val child = session.signInWithChild(grade = "2")
        shadowOf(session.context as Application).grantPermissions(
            Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val test = session.launch(CmFluencyActivity::class.java, Bundle().apply {
            putInt("arg_code", 2501)
            putString("arg1", """{"id":"cmf-news","content_id":"n1"}""")
        }).get()
        test.findViewById<View>(R.id.btnTakeTest).performClick()
        session.until("the recording screen") { test.shown() is CmFluencyRecordingFragment }
        val passage = test.findViewById<TextView>(R.id.tvRecordData)
        session.until("the passage") { passage.text.startsWith("Tara has a small red kite.") }

        test.findViewById<View>(R.id.recordingStartButton).performClick()
        // the recorder's output under Robolectric: eight seconds at the recording's 48 kbit/s
        val recording = CmFluencyRecordingFragment::class.java.getDeclaredField("audioFileName")
            .apply { isAccessible = true }.get(test.shown()) as String
        File(recording).writeBytes(ByteArray(48_000))
        test.findViewById<View>(R.id.recordingPauseButton).performClick()
        test.findViewById<View>(R.id.btnSubmit).performClick()

        session.until("the contact form") { test.findViewById<EditText>(R.id.etEmailId) != null }
        assertEquals("Asha", test.findViewById<EditText>(R.id.etName).text.toString())
        test.findViewById<EditText>(R.id.etEmailId).setText("parent@example.com")
        test.findViewById<View>(R.id.btnSubmit).performClick()
        // the metrics come back processed and the child's fluency test is marked done
        session.until("the test marked done") { session.backend.log().any { it.startsWith("PUT /misc/v1/fluency/") && it.endsWith("200") } }
        assertTrue(session.await(CmFluencyViewModel(session.context as Application).requestFluencyDetailForUser()).is_completed)

        // the report the fluency host made of the recording: 31 words read in 8 s
        val report = session.await(CmFluencyViewModel(session.context as Application).requestTestReports(child)).single()
        assertEquals("Tara's Kite", report.passage_name)
        assertEquals(232.5, report.wcpm, 0.01)
    }

    /** A recording of [bytes] bytes uploaded as the recorder's file is (multipart, no token); returns its url. */
    private fun upload(bytes: Int): String {
        val connection = URL(session.backend.url() + "misc/v1/media/").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=b")
        connection.outputStream.use {
            it.write("--b\r\nContent-Disposition: form-data; name=\"file\"; filename=\"rec.mp3\"\r\n\r\n".toByteArray())
            it.write(ByteArray(bytes))
            it.write("\r\n--b--\r\n".toByteArray())
        }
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
        val reports = session.launch(CmFluencyActivity::class.java, Bundle().apply { putInt("arg_code", 2503) }).get()
        val list = reports.findViewById<RecyclerView>(R.id.rvTestReports)
        session.until("the report in the list") { list.adapter!!.itemCount == 1 }
        val row = list.itemView(0)
        assertTrue(texts(row).contains("Tara's Kite"))

        // the report's download tooltip shakes without end: frames wait for the clock so the looper can idle
        ShadowChoreographer.setPaused(true)
        row.findViewById<View>(R.id.clRoot).performClick()
        session.until("the report") { reports.shown() is CmFluencyReportFragment }
        val text = { id: Int -> reports.findViewById<TextView>(id).text.toString() }
        assertEquals("Asha read Tara's Kite in 10 seconds.", text(R.id.tvMsg1))
        assertEquals("Asha should practise these words more: ", text(R.id.tvPracticeTitle))
        assertEquals("Pronunciation is good for your grade.", text(R.id.tvMetricOne))
        assertEquals("Fluency is good for your grade.", text(R.id.tvMetricTwo))
        assertEquals("This report shows how Asha read the passage aloud.", text(R.id.tvDescription))
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
