/*
 * Checks that the data binding for fragment_child_switch is generated and wired. inflate must
 * return the Impl class, and the binding must be found again from its root view. A recording
 * SwitchChildHandler is bound and the bindings are executed. The root is then placed in a real
 * activity's window so that taps reach the row listeners. The recorded click names show which
 * handler method each tapped row calls, in tap order.
 */
package com.application.freadom.databinding

import com.application.freadom.testing.tap

import androidx.databinding.DataBindingUtil
import com.application.freadom.R
import com.application.freadom.fragments.SwitchChildHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataBindingMapperTest {

    /** Records which menu entries were clicked. */
    private class RecordingHandler : SwitchChildHandler {
        /**
         * Names are appended in call order, so the assertion checks which methods ran and in what
         * sequence.
         */
        val clicks = mutableListOf<String>()
        override fun onClickAssignments() { clicks += "assignments" }
        override fun onClickZeeApp() { clicks += "zeeApp" }
        override fun onClickWordGame() { clicks += "wordGame" }
        override fun onClickSpeakingOlympiad() { clicks += "speakingOlympiad" }
        override fun onClickPictionary() { clicks += "pictionary" }
        override fun onClickSchoolCode() { clicks += "schoolCode" }
        override fun onClickAppInbox() { clicks += "appInbox" }
        override fun onClickReleaseNotes() { clicks += "releaseNotes" }
        override fun onClickHelp() { clicks += "help" }
        override fun onClickNotificationSettings() { clicks += "notificationSettings" }
        override fun onClickWalkthrough() { clicks += "walkthrough" }
        override fun onClickTeacherDashboard() { clicks += "teacherDashboard" }
        override fun onClickBlog() { clicks += "blog" }
        override fun onClickParentProfile() { clicks += "parentProfile" }
        override fun onClickLogout() { clicks += "logout" }
    }

    @Test
    fun inflatedBindingRoutesAClickToItsHandler() {
        // inflated in an activity and shown in its window, as the Me menu's fragment is
        val activity = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        // The binding is inflated with no parent and without attaching; the root is attached later
        // through setContentView.
        val binding = DataBindingUtil.inflate<FragmentChildSwitchBinding>(
            activity.layoutInflater, R.layout.fragment_child_switch, null, false
        )
        assertTrue(binding is FragmentChildSwitchBindingImpl)
        // getBinding on the root must return the same object, which shows that inflate tied the
        // binding to its root view.
        assertSame(binding, DataBindingUtil.getBinding<FragmentChildSwitchBinding>(binding.root))

        val handler = RecordingHandler()
        binding.handler = handler
        // executePendingBindings applies the handler now; otherwise the row listeners could still
        // be unset when the taps run.
        binding.executePendingBindings()
        // The root is shown in the activity's window before the taps, as the fragment's views are.
        activity.setContentView(binding.root)
        tap(binding.llPictionary)
        tap(binding.llLogout)

        // Two rows were tapped, so exactly two calls must be recorded, in tap order and from no
        // other row.
        assertEquals(listOf("pictionary", "logout"), handler.clicks)
    }
}
