package com.application.freadom.onboard

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.activities.ChildProfileActivity
import com.application.freadom.activities.LoginSignUpActivity
import com.application.freadom.activities.NewMainActivity
import com.application.freadom.testing.AppSession
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** School code and class section: at sign-up (onboarding) and for a signed-in child. */
@RunWith(RobolectricTestRunner::class)
class SchoolCodeTest {
    @get:Rule
    val session = AppSession()

    private fun linked(section: String) = session.backend.log().any { it.startsWith("school linked") && it.contains("GVPS01") && it.contains(section) }

    private fun enterCode(activity: androidx.fragment.app.FragmentActivity) {
        val code = session.onScreen(activity, "SchoolCodeFragment")
        code.type(R.id.schoolCodeOtpView, "WRONG1")
        session.until("the lookup") { session.backend.log().any { it.contains("validate-school-code") } }
        repeat(30) { shadowIdle(); Thread.sleep(10) } // its answer reaches the screen
        assertTrue(!code.requireView().findViewById<android.view.View>(R.id.btnContinue).isEnabled)
        code.type(R.id.schoolCodeOtpView, "GVPS01")
        session.until("the school") { code.requireView().findViewById<android.view.View>(R.id.btnContinue).isEnabled }
        code.click(R.id.btnContinue)
    }

    @Test
    fun newParentJoinsASchoolClassWhileSigningUp() {
        // as the onboarding screen's school code button opens it
        val activity = session.launch(LoginSignUpActivity::class.java, Bundle().apply { putBoolean("arg1", true); putInt("arg_code", 1401) }).get()
        enterCode(activity)
        val login = session.onScreen(activity, "LoginFragment")
        login.type(R.id.etPhoneNumber, session.phone)
        login.click(R.id.btnContinue)
        val otp = session.onScreen(activity, "OTPFragment")
        otp.type(R.id.otp_view, session.backend.log().last { it.startsWith("OTP for") }.substringAfterLast(": "))
        otp.click(R.id.btnContinue)

        val registration = session.onScreen(activity, "ChildRegistrationFragment")
        registration.type(R.id.etStudentName, "Kabir")
        registration.click(R.id.tvGradeSelect)
        session.pick(registration, R.id.rvGrade, 1, R.id.tvGrade) // Grade 2
        session.until("the sections") { session.backend.log().any { it.contains("list-school-classes") } }
        repeat(30) { shadowIdle(); Thread.sleep(10) } // their answer reaches the screen
        registration.click(R.id.tvPickSection)
        session.pick(registration, R.id.rvSection, 1, R.id.clSecton) // 2 B
        registration.click(R.id.tvPickState)
        session.pick(registration, R.id.rvSection, 3, R.id.clSecton)
        registration.click(R.id.btnStartLearning)

        val main = session.started(activity, NewMainActivity::class.java)
        Robolectric.buildActivity(NewMainActivity::class.java, main).setup()
        session.until("the link") { linked("cls-2b") }
    }

    @Test
    fun signedInChildAddsASchoolCodeAndSection() {
        session.signInWithChild(grade = "2")
        // as the side menu's school code item opens it
        val activity = session.launch(ChildProfileActivity::class.java, Bundle().apply {
            putBoolean("arg1", true); putString("arg2", "addSchoolCode"); putBoolean("arg3", false); putInt("arg_code", 1401)
        }).get()
        enterCode(activity)
        val grades = session.onScreen(activity, "SelectGradeFragment")
        session.until("the grades") { (grades.requireView().findViewById<RecyclerView>(R.id.rvGrade).adapter?.itemCount ?: 0) == 2 }
        tap(grades.requireView().findViewById(R.id.rvGrade), 0, R.id.cvSecton) // the child's own grade
        grades.click(R.id.btnContinue)
        val sections = session.onScreen(activity, "SchoolClassListFragment")
        tap(sections.requireView().findViewById(R.id.rvSectionList), 0, R.id.cvSecton) // 2 A
        sections.click(R.id.btnContinue)
        session.until("the link") { linked("cls-2a") }
        session.until("the screen to close") { activity.isFinishing }
    }
}
