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
import com.application.freadom.testing.AppSession
import com.application.freadom.viewmodels.CmFluencyViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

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
}
