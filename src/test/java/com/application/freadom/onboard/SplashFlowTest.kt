/*
 * Checks the launcher under Robolectric through the AppSession rule. Each test launches
 * SplashActivity and forces its splash video to end. It then reads either the intent the activity
 * starts or the fragment in its container. The helpers share that session. screen names whatever
 * fragment fills R.id.fragment_container. finishVideo fires the video's completion callback and
 * waits on the activity's own flag. next takes the next started intent off Robolectric's queue,
 * which removes it, so each tap that starts an activity is followed by exactly one next call.
 */
package com.application.freadom.onboard

import com.application.freadom.testing.tap

import android.content.Intent
import android.os.Bundle
import android.widget.VideoView
import androidx.fragment.app.FragmentActivity
import com.application.freadom.R
import com.application.freadom.activities.LoginSignUpActivity
import com.application.freadom.activities.NewMainActivity
import com.application.freadom.activities.SplashActivity
import com.application.freadom.testing.AppSession
import com.application.freadom.utils.Prefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The launcher: splash video, walkthrough buttons, logged-in hand-off to the main screen. */
@RunWith(RobolectricTestRunner::class)
class SplashFlowTest {
    @get:Rule
    val session = AppSession()

    /**
     * Gives the fragment's simple class name, so assertions compare plain strings such as
     * "SplashFragment". The !! fails the test at once if the container holds no fragment.
     */
    private fun screen(activity: FragmentActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.fragment_container)!!.javaClass.simpleName

    /** Plays the splash video to its end, as the device does. */
    private fun finishVideo(activity: SplashActivity) {
        val video = activity.findViewById<VideoView>(R.id.video_view)
        // Robolectric plays no video, so the listener the activity set on the VideoView is called
        // by hand through its shadow, with a null player. The wait that follows lets the activity
        // finish its completion handling before any button is tapped.
        shadowOf(video).onCompletionListener.onCompletion(null)
        session.until("the video's end") { activity.isSplashVideoCompleted }
    }

    /**
     * Reads the oldest intent the activity has started and removes it from the shadow's queue, so
     * the next call sees the intent of a later tap.
     */
    private fun next(activity: FragmentActivity): Intent = shadowOf(activity).nextStartedActivity

    @Test
    fun loggedOutWalkthroughLeadsToLoginAndSchoolCode() {
        val splash = session.launch(SplashActivity::class.java).get()
        assertEquals("SplashFragment", screen(splash))
        finishVideo(splash)
        // The teacher button starts LoginSignUpActivity with code 3004 and isTeacher true.
        tap(splash.findViewById<android.view.View>(R.id.btnTeacher))
        next(splash).let {
            assertEquals(LoginSignUpActivity::class.java.name, it.component!!.className)
            assertEquals(3004, it.getIntExtra("arg_code", 0))
            assertTrue(it.getBooleanExtra("isTeacher", false))
        }
        // The student button starts no activity; it swaps OnBoardingFragment into the same
        // container, so the test waits for the fragment instead of reading an intent.
        tap(splash.findViewById<android.view.View>(R.id.btnStudent))
        session.until("the onboarding screen") { screen(splash) == "OnBoardingFragment" }
        tap(splash.findViewById<android.view.View>(R.id.btnSchoolCode))
        next(splash).let {
            assertEquals(LoginSignUpActivity::class.java.name, it.component!!.className)
            assertEquals(1401, it.getIntExtra("arg_code", 0))
        }
        // Continue carries the same code 3004 as the teacher button. getBooleanExtra defaults to
        // false, so the check passes whether isTeacher is false or absent.
        tap(splash.findViewById<android.view.View>(R.id.btnContinue))
        next(splash).let {
            assertEquals(3004, it.getIntExtra("arg_code", 0))
            assertFalse(it.getBooleanExtra("isTeacher", false))
        }
        // the opened host shows the screen of the code it was given
        val login = session.launch(LoginSignUpActivity::class.java, Bundle().apply { putInt("arg_code", 3004) }).get()
        assertEquals("LoginFragment", screen(login))
    }

    @Test
    fun loggedInStartGoesStraightToTheMainScreen() {
        session.signInWithChild()
        assertTrue(Prefs.getPrefsBoolean("isUserLoggedIn"))
        val splash = session.launch(SplashActivity::class.java).get()
        finishVideo(splash)
        val main = next(splash)
        assertEquals(NewMainActivity::class.java.name, main.component!!.className)
        // isFinishing is true only after the splash has called finish, so the splash leaves the
        // back stack once the main screen starts.
        assertTrue(splash.isFinishing)
    }
}
