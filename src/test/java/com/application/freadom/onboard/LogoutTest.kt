/*
 * Robolectric test that signs in, opens the main screen's fifth tab to reach the child menu, and
 * logs out through its confirmation dialog. It then checks that the splash intent carries the
 * logout extra and that the backend logged the logout call. Finally, a splash activity rebuilt
 * from that intent must show the splash fragment with the login flag cleared.
 */
package com.application.freadom.onboard

import com.application.freadom.testing.tap

import android.content.DialogInterface
import android.view.View
import com.application.freadom.R
import com.application.freadom.activities.NewMainActivity
import com.application.freadom.activities.SplashActivity
import com.application.freadom.fragments.ChildSwitchFragment
import com.application.freadom.testing.AppSession
import com.application.freadom.utils.Prefs
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Logging out from the main screen's menu ends the session and starts over at the splash screen. */
@RunWith(RobolectricTestRunner::class)
class LogoutTest {
    @get:Rule
    val session = AppSession()

    @Test
    fun logoutReturnsToTheSplashScreen() {
        session.signInWithChild()
        val main = session.launch(NewMainActivity::class.java).get()
        // Tab index 4 is the one whose fragment is the ChildSwitchFragment that the wait below
        // looks for.
        main.findViewById<TabLayout>(R.id.mainTabLayout).getTabAt(4)!!.select()
        session.until("the menu") { main.supportFragmentManager.fragments.any { it is ChildSwitchFragment && it.view != null } }
        val menu = main.supportFragmentManager.fragments.first { it is ChildSwitchFragment }
        menu.click(R.id.llLogout)
        shadowIdle()
        // The dialog may be either an AppCompat or a framework AlertDialog, so both are matched.
        // Any other result falls through the when without a tap.
        when (val dialog = ShadowDialog.getLatestDialog()) {
            is androidx.appcompat.app.AlertDialog -> tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
            is android.app.AlertDialog -> tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
        }
        val splash = session.started(main, SplashActivity::class.java)
        assertTrue(splash.getBooleanExtra("logout", false))
        assertTrue(session.backend.log().any { it == "POST /user/v1/logout/ -> 200" })

        // Builds the splash activity from the very intent the main screen started, because
        // Robolectric only records starts and does not run them.
        val restarted = Robolectric.buildActivity(SplashActivity::class.java, splash).setup().get()
        shadowIdle()
        assertFalse(Prefs.getPrefsBoolean("isUserLoggedIn"))
        assertEquals("SplashFragment", restarted.screen()!!.javaClass.simpleName)
        assertEquals(View.VISIBLE, restarted.findViewById<View>(R.id.btnStudent).visibility)
    }
}
