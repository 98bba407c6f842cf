/*
 * Runs phone login, OTP entry, child registration and sign-up against the session's test backend,
 * for a new parent and for a returning one. The login helper goes from the phone screen to the OTP
 * screen, and the OTP helper fills the code and submits it. The issued code is read from the
 * backend's log rather than guessed, so each test types whatever code the backend sent.
 */
package com.application.freadom.onboard

import android.os.Bundle
import android.widget.TextView
import com.application.freadom.R
import com.application.freadom.activities.LoginSignUpActivity
import com.application.freadom.activities.NewMainActivity
import com.application.freadom.dialog.SelectGradeDialog
import com.application.freadom.testing.AppSession
import com.application.freadom.utils.Prefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

/** Phone login, OTP, child registration and sign-up, as a new and as a returning parent. */
@RunWith(RobolectricTestRunner::class)
class LoginSignUpTest {
    @get:Rule
    val session = AppSession()

    /**
     * The default controller is made only when a caller passes none, so a test that needs its
     * controller for recreation passes its own and avoids a second launch.
     */
    private fun login(
        controller: ActivityController<LoginSignUpActivity> = session.launch(LoginSignUpActivity::class.java, Bundle().apply { putInt("arg_code", 3004) })
    ): LoginSignUpActivity {
        val activity = controller.get()
        val login = session.onScreen(activity, "LoginFragment")
        login.type(R.id.etPhoneNumber, session.phone)
        login.click(R.id.btnContinue)
        // Returning only once the OTP screen is shown lets callers type the code at once.
        session.onScreen(activity, "OTPFragment")
        return activity
    }

    private fun typeOtp(activity: LoginSignUpActivity, otp: String) {
        val otpScreen = session.onScreen(activity, "OTPFragment")
        // This looks the OTP screen up again, so it works after a rejected code as well.
        otpScreen.type(R.id.otp_view, otp)
        otpScreen.click(R.id.btnContinue)
    }

    /**
     * The last matching log line wins, so after a resend the newest code is used. For example, a
     * line ending in ": 4821" yields 4821.
     */
    private fun issuedOtp() = session.backend.log().last { it.startsWith("OTP for +91 ${session.phone}") }.substringAfterLast(": ")

    @Test
    fun newParentRegistersAChildAndReachesTheMainScreen() {
        val activity = login()
        val otp = issuedOtp()
        // The typed code always differs from the issued one, since 1111 is used only when 0000 was
        // issued.
        typeOtp(activity, if (otp == "0000") "1111" else "0000")
        val otpScreen = activity.screen()!!
        // The refusal must show before the real code is typed, or the second submission could hide
        // it.
        session.until("the refusal") { otpScreen.requireView().findViewById<TextView>(R.id.tvInvalid).visibility == android.view.View.VISIBLE }
        typeOtp(activity, otp)

        val registration = session.onScreen(activity, "ChildRegistrationFragment")
        registration.type(R.id.etStudentName, "Meera")
        registration.click(R.id.tvGradeSelect)
        session.pick(registration, R.id.rvGrade, 2, R.id.tvGrade)
        registration.click(R.id.tvPickState)
        session.pick(registration, R.id.rvSection, 20, R.id.clSecton)
        registration.click(R.id.btnStartLearning)

        session.started(activity, NewMainActivity::class.java)
        assertTrue(Prefs.getPrefsBoolean("isUserLoggedIn"))
        assertTrue(session.backend.log().any { it.startsWith("parent signed up") && it.contains("Meera's Parent") })
        assertTrue(session.backend.log().any { it.startsWith("child added") && it.contains("(Meera, grade") })
    }

    @Test
    fun theGradeSheetOfTheChildFormIsShownAgainAfterARotation() {
        val controller = session.launch(LoginSignUpActivity::class.java, Bundle().apply { putInt("arg_code", 3004) })
        typeOtp(login(controller), issuedOtp())
        val registration = session.onScreen(controller.get(), "ChildRegistrationFragment")
        registration.type(R.id.etStudentName, "Meera")
        registration.click(R.id.tvGradeSelect)
        // The helper re-reads controller.get() on each call, because recreation replaces the
        // activity and the fragments of the old instance would be stale.
        fun gradeSheet() = controller.get().screen()?.childFragmentManager?.fragments.orEmpty()
            .filterIsInstance<SelectGradeDialog>().firstOrNull { it.dialog?.isShowing == true }
        session.until("the grade sheet") { gradeSheet() != null }
        // Recreation replaces the activity as a configuration change would; the sheet must be
        // shown again on the new instance.
        controller.recreate()
        session.until("the grade sheet shown again") { gradeSheet() != null }
    }

    @Test
    fun returningParentAsksForTheOtpAgainAndGoesToTheMainScreen() {
        session.signUpWithChild()
        // Clearing preferences logs the app out while the parent stays registered in the backend.
        Prefs.clear(session.context)
        val activity = login()
        // Later log checks skip the entries before this point, so the OTP sent at login is not
        // counted.
        val first = session.backend.log().size
        // resend and call become available after the 45 s wait
        val otpScreen = session.onScreen(activity, "OTPFragment")
        assertTrue(!otpScreen.requireView().findViewById<android.view.View>(R.id.btnReceiveCall).isEnabled)
        // Moving the main looper's clock past the wait enables the call and resend buttons without
        // a real delay.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(46))
        otpScreen.click(R.id.btnReceiveCall)
        session.until("the call") { session.backend.log().contains("POST /user/v1/resend-otp/ -> 200") }
        // The clock is moved past the wait again before the resend button is used.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(46))
        otpScreen.click(R.id.btnResendOtp)
        // The two counted OTPs come from the call and the resend, and the newest log entry must be
        // the OTP request itself.
        session.until("the new OTP") { session.backend.log().drop(first).count { it.startsWith("OTP for") } == 2 && session.backend.log().last().startsWith("POST /user/v1/otp/") }
        typeOtp(activity, issuedOtp())
        session.started(activity, NewMainActivity::class.java)
        assertTrue(Prefs.getPrefsBoolean("isUserLoggedIn"))
    }
}
