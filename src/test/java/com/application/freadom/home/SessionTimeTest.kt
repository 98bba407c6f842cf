/*
 * Checks how the main screen keeps and sends a child's time in the app. A session is held in Utils
 * while the activity is stopped, and choosing another child in the child menu posts the held
 * sessions to the backend under the child they belong to. Both tests add a second child, Ravi,
 * next to the signed-in one. They then drive the activity's lifecycle through its Robolectric
 * controller, and chooseChild walks the menu as a user taps it.
 */
package com.application.freadom.home

import com.application.freadom.testing.tap

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.application.freadom.R
import com.application.freadom.more.itemView
import com.application.freadom.activities.NewMainActivity
import com.application.freadom.modals.request.ChildSignUpRequest
import com.application.freadom.testing.AppSession
import com.application.freadom.utils.Prefs
import com.application.freadom.utils.Utils
import com.application.freadom.viewmodels.onboarding.UserViewModel
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The child's app time: kept while the app is in the foreground, sent when another child is chosen. */
@RunWith(RobolectricTestRunner::class)
class SessionTimeTest {
    @get:Rule
    val session = AppSession()

    @Test
    fun goingToTheBackgroundKeepsTheSessionAndAChildSwitchSendsIt() {
        val first = session.signInWithChild()
        assertTrue(session.await(UserViewModel(session.context as android.app.Application).requestChildSignUp(ChildSignUpRequest().apply {
            name = "Ravi"; gradeId = listOf("3")
        })))
        // The first child's id is stored before the launch; the sent sessions are later expected
        // under this id.
        Prefs.setPrefs("newSelectedChildId", first)
        val controller = session.launch(NewMainActivity::class.java)
        val main = controller.get()
        assertNull(Utils.getChildSession())
        // the user leaves the app and comes back: the time in between is kept as a session
        controller.pause().stop()
        session.until("the kept session") {
            // Each pass moves the main looper's clock 100 ms forward, so work posted with a delay
            // after the stop gets to run before the check.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Utils.getChildSession() != null
        }
        controller.start().resume()
        chooseChild(main, "Ravi")
        // the session of the app's stay in the background and the one up to the switch, both the first child's
        session.until("the sessions sent") {
            // Both conditions must hold together: the held session is cleared, and exactly two
            // POSTs went out, one per session.
            Utils.getChildSession() == null && session.backend.appSessions[first]?.size == 2
                && session.backend.log().count { it == "POST /misc/v1/session/ -> 200" } == 2
        }
    }

    @Test
    fun theNewChildsTimeFromTheSwitchIsKeptAndHisHeaderShown() {
        val first = session.signInWithChild()
        assertTrue(session.await(UserViewModel(session.context as android.app.Application).requestChildSignUp(ChildSignUpRequest().apply {
            name = "Ravi"; gradeId = listOf("3")
        })))
        Prefs.setPrefs("newSelectedChildId", first)
        val controller = session.launch(NewMainActivity::class.java)
        val main = controller.get()
        chooseChild(main, "Ravi")
        // The switch is done once the selected id is no longer the first child's and no session is
        // held.
        session.until("Ravi chosen") { Prefs.getPrefsString("selectedChildId") != first && Utils.getChildSession() == null }
        val ravi = Prefs.getPrefsString("selectedChildId")
        // back on Home, the header shows his points and streak
        tap(main.findViewById<TabLayout>(R.id.mainTabLayout).getTabAt(0)!!.view)
        session.until("Ravi's points and streak") {
            // A new child starts at zero points and a zero streak.
            main.findViewById<TextView>(R.id.tvFreados).text.toString() == "0" && main.findViewById<TextView>(R.id.tvStreaks).text.toString() == "0"
        }
        // Ravi's stay up to the background and his stay after returning are sent at the switch back
        controller.pause().stop()
        session.until("Ravi's kept session") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Utils.getChildSession() != null
        }
        controller.start().resume()
        chooseChild(main, "Asha")
        session.until("both of Ravi's sessions sent") { session.backend.appSessions[ravi]?.size == 2 }
    }

    private fun chooseChild(main: NewMainActivity, name: String) {
        tap(main.findViewById<TabLayout>(R.id.mainTabLayout).getTabAt(4)!!.view)
        // Three rows are expected once the menu is bound; the row is then found by the name among
        // its shown texts.
        session.until("the child menu") { main.findViewById<RecyclerView>(R.id.rvSwitchChild)?.adapter?.itemCount == 3 }
        val list = main.findViewById<RecyclerView>(R.id.rvSwitchChild)
        val child = (0 until list.adapter!!.itemCount).first { shownTexts(list.itemView(it)).contains(name) }
        // The tap goes to the row's profile view, not to the row itself.
        tap(list.itemView(child).findViewById<android.view.View>(R.id.ll_child_profile))
    }
}
