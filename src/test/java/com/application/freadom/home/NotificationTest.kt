/*
 * Drives NotificationActivity through its inbox and settings codes and through the child menu's
 * link to it, checking the screens against the backend log and the stored Prefs flags. The open
 * helper builds the launch bundle, and each test signs in first. The inbox test opens the activity
 * twice, because a new launch is what reloads the list after the subscription adds a notification.
 */
package com.application.freadom.home

import com.application.freadom.testing.tap

import android.os.Bundle
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.more.itemView
import com.application.freadom.more.waitFor
import com.application.freadom.activities.NotificationActivity
import com.application.freadom.testing.AppSession
import com.application.freadom.utils.Prefs
import android.view.View
import com.application.freadom.activities.NewMainActivity
import com.application.freadom.fragments.notification.NotificationSettingsFragment
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The notification inbox (code 4001) and the notification settings (code 4002) of NotificationActivity. */
@RunWith(RobolectricTestRunner::class)
class NotificationTest {
    @get:Rule
    val session = AppSession()

    private fun open(code: Int) = session.launch(NotificationActivity::class.java, Bundle().apply { putInt("arg_code", code) }).get()

    @Test
    fun inboxHoldsWhatHappenedToTheParentsChildren() {
        val child = session.signInWithChild()
        val empty = open(4001)
        // Waiting for the request to finish means the empty view is checked after the inbox had
        // its answer, not before it asked.
        session.until("the empty inbox") { session.backend.log().contains("GET /notification/v1/ -> 200") }
        val emptyView = empty.findViewById<View>(R.id.ll_empty_list)
        session.until("the empty view") { emptyView.visibility == View.VISIBLE }
        // This is an exact list: the visible empty view shows just this one text.
        assertEquals(listOf("Empty list"), shownTexts(emptyView))

        session.subscribe(child)
        val list = open(4001).findViewById<RecyclerView>(R.id.rv_notification_list)
        session.waitFor("the notification") { (list.adapter?.itemCount ?: 0) == 1 }
        assertTrue(shownTexts(list.itemView(0)).contains("Subscription active"))
    }

    @Test
    fun switchingAChannelOffIsSavedOnDone() {
        session.signInWithChild()
        val activity = open(4002)
        val list = activity.findViewById<RecyclerView>(R.id.rvNotificationSetting)
        session.waitFor("the channels") { (list.adapter?.itemCount ?: 0) == 3 }
        // Each row is itself the switch, so the row views are cast directly and picked by their
        // label.
        val sms = (0 until 3).map { list.itemView(it) as CompoundButton }.first { it.text == "SMS" }
        assertTrue(sms.isChecked)
        tap(sms)
        tap(activity.findViewById<android.view.View>(R.id.btn_done))
        session.until("the saved setting") { session.backend.log().any { it.startsWith("notification channels blocked") } }
        // The saved list holds SMS alone, since the log line ends with just it.
        assertTrue(session.backend.log().any { it.endsWith(": [sms]") })
        session.until("the stored flag") { !Prefs.getPrefsBoolean("MSG-sms") }
        assertFalse(Prefs.getPrefsBoolean("MSG-sms"))
        // Email was not touched, so its flag stays on.
        assertTrue(Prefs.getPrefsBoolean("MSG-email"))
    }

    @Test
    fun childMenuOpensTheNotificationSettings() {
        session.signInWithChild()
        val main = session.launch(NewMainActivity::class.java).get()
        main.changeCurrentTab(4)
        session.until("the child menu") { main.findViewById<View>(R.id.llNotification) != null }
        tap(main.findViewById<View>(R.id.llNotification))
        // Under Robolectric the tap only records the intent. The screen is then built from that
        // same intent, so its extras are what select the settings fragment.
        val next = shadowOf(main).nextStartedActivity
        assertEquals(NotificationActivity::class.java.name, next.component?.className)
        val settings = Robolectric.buildActivity(NotificationActivity::class.java, next).setup().get()
        session.until("the settings screen") {
            settings.supportFragmentManager.findFragmentById(R.id.fragment_container) is NotificationSettingsFragment
        }
    }
}
