package com.application.freadom.learn

import android.Manifest
import android.app.Application
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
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
/** The fluency test: instructions, reading the passage aloud, sending the recording, and the report it gives. */
class FluencyTest {
    @get:Rule
    val session = AppSession()

    private fun FragmentActivity.shown() = supportFragmentManager.findFragmentById(R.id.fragment_container)

    @Test
    fun recordedPassageGivesAReport() {
        session.signInWithChild(grade = "2")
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
        val viewReport = test.findViewById<View>(R.id.btnViewReport)
        session.until("the report") { viewReport.visibility == View.VISIBLE }

        viewReport.performClick()
        session.until("the report list") { test.findViewById<RecyclerView>(R.id.rvTestReports)?.childCount == 1 }
        val reports = test.findViewById<RecyclerView>(R.id.rvTestReports)
        session.until("the test marked done") { session.backend.log().any { it.startsWith("PUT /misc/v1/fluency/") && it.endsWith("200") } }
        assertTrue(session.await(CmFluencyViewModel(session.context as Application).requestFluencyDetailForUser()).is_completed)
        reports.getChildAt(0).findViewById<View>(R.id.clRoot).performClick()
        session.until("the report page") { test.findViewById<TextView>(R.id.tvPassingName)?.text?.toString() == "Tara's Kite" }
        // 31 words in 8 s
        assertTrue(test.findViewById<TextView>(R.id.tvReading).text.contains("232"))
    }
}
