/*
 * Exercises the parent profile opened by ChildProfileActivity and checks the results on the test
 * backend through ProfileRoutes. The email test finds the verification bottom sheet in the profile
 * fragment's child fragment manager and walks it through its three included steps. It reads the
 * OTP that the backend writes to its log. The report test shows ReportProblemFragment directly,
 * with a story's content id and type preset on its request, then checks the report the backend
 * received and the toast.
 */
package com.application.freadom.more

import com.application.freadom.testing.tap

import android.os.Looper
import android.view.View
import android.widget.EditText
import com.application.freadom.R
import com.application.freadom.activities.ChildProfileActivity
import com.application.freadom.fragments.mainhomeflow.EmailVerificationInputBottomSheet
import com.application.freadom.fragments.report.ReportProblemFragment
import com.application.freadom.testing.AppSession
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import freadom.backend.ProfileRoutes
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Parent profile (ChildProfileActivity, 3001): email verification; the report-a-problem sheet. */
@RunWith(RobolectricTestRunner::class)
class ParentProfileTest {
    @get:Rule
    val session = AppSession()

    /**
     * Runs everything posted to the main looper; used after showing or tapping, where the sheet
     * updates on the next loop pass.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun verifyingTheEmailWithItsOtpSavesIt() {
        session.signInWithChild()
        val activity = session.launch(ChildProfileActivity::class.java).get()
        // The profile is the fragment in fragment_container; its child fragment manager hosts the
        // email sheet.
        val profile = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)!!
        tap(profile.requireView().findViewById<View>(R.id.verifyEmailBtn))
        session.waitFor("the email sheet") { profile.childFragmentManager.fragments.any { it is EmailVerificationInputBottomSheet } }
        val sheet = profile.childFragmentManager.fragments.filterIsInstance<EmailVerificationInputBottomSheet>().single()
        val root = sheet.requireView()
        root.findViewById<View>(R.id.incEmailVerificationFirstStep).findViewById<EditText>(R.id.etEmail).setText("parent@example.com")
        tap(root.findViewById<View>(R.id.btnContinue))
        // The backend logs the code it would send; polling the log waits until the Continue
        // request has been handled.
        session.waitFor("the email OTP") { session.backend.log().any { it.startsWith("Email OTP for parent@example.com") } }
        val otp = session.backend.log().last { it.startsWith("Email OTP for") }.substringAfterLast(": ")
        // The code is entered only once the second step is shown.
        session.waitFor("the OTP step") { root.findViewById<View>(R.id.incEmailVerificationSecondStep).isShown }
        // the fourth digit submits the code (the OTP box's completion listener); a Continue tapped before its
        // answer would submit it twice and count the step twice, leaving the sheet blank (first-commit code)
        root.findViewById<View>(R.id.incEmailVerificationSecondStep).findViewById<EditText>(R.id.otpView).setText(otp)
        session.waitFor("the done step") { root.findViewById<View>(R.id.incEmailVerificationThirdStep).isShown }
        // The saved email is read back for the signed-in phone.
        assertEquals("parent@example.com", ProfileRoutes.parentEmail(session.backend, session.phone))
    }

    @Test
    fun reportingAProblemWithAStorySendsTheChosenIssues() {
        session.signInWithChild()
        val activity = session.launch(ChildProfileActivity::class.java).get()
        // as the story description screen opens it for its story
        val sheet = ReportProblemFragment().apply {
            request.content = "s1"
            request.contentType = "story"
        }
        // Shown on the activity's fragment manager with no tag; idle() then creates its view.
        sheet.show(activity.supportFragmentManager, null)
        idle()
        val root = sheet.requireView()
        // tvRead picks the category whose question, Reading Experience, the report carries; idle()
        // then shows that category's chips.
        tap(root.findViewById<View>(R.id.tvRead))
        idle()
        val chips = root.findViewById<ChipGroup>(R.id.chipGroup)
        (chips.getChildAt(1) as Chip).isChecked = true // "Audio is not playing"
        root.findViewById<EditText>(R.id.etIssueDetail).setText("No sound on page 3")
        tap(root.findViewById<View>(R.id.btnSubmit))
        // Polls until the backend holds the report.
        session.waitFor("the report") { ProfileRoutes.reports(session.backend).isNotEmpty() }
        val report = ProfileRoutes.reports(session.backend).single()
        assertEquals("s1", report["content"].asString)
        assertEquals("Reading Experience", report["question"].asString)
        // responses is compared as serialized JSON, so it must be an array holding only the
        // checked chip's label.
        assertEquals("[\"Audio is not playing\"]", report["responses"].toString())
        assertEquals("No sound on page 3", report["comment"].asString)
        // The toast follows the server's answer, so it is polled too.
        session.waitFor("the confirmation") { ShadowToast.getTextOfLatestToast() == "Issue Reported Successfully" }
    }
}
