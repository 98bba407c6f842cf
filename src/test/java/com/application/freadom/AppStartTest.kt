/*
 * Under Robolectric, checks that the manifest's launcher activity opens on the splash fragment. It
 * also checks that a fragment's openFragment call replaces the splash fragment through the host
 * activity and leaves a back stack entry. The main looper is idled after each step, so pending
 * fragment transactions finish before the assertions.
 */
package com.application.freadom

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.testing.AppSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
/** The program's start: the launcher activity of the manifest, as the device opens it. */
class AppStartTest {
    @get:Rule
    val session = AppSession()

    @Test
    fun launcherOpensTheSplashScreen() {
        val app = ApplicationProvider.getApplicationContext<FreadomApplication>()
        // Resolves the launcher from the manifest instead of naming it, so the test follows
        // whichever activity is marked as launcher.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val component = launch.component!!
        // asSubclass fails at once unless the launcher is a FragmentActivity, which the
        // fragment-manager calls below need.
        val activityClass = Class.forName(component.className).asSubclass(FragmentActivity::class.java)
        val activity = Robolectric.buildActivity(activityClass, Intent(launch)).setup().get()
        // Runs posted work, so fragment commits made during setup complete.
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)
        assertNotNull(fragment)
        assertEquals("SplashFragment", fragment!!.javaClass.simpleName)

        // a fragment navigates through its host: openFragment reaches onFragmentSelected
        (fragment as BaseFragment).openFragment(1027, Bundle())
        shadowOf(Looper.getMainLooper()).idle()
        val next = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)
        assertEquals("OnBoardingFragment", next!!.javaClass.simpleName)
        // Reads the newest back stack entry, the one this navigation added.
        assertEquals("1027", activity.supportFragmentManager.run { getBackStackEntryAt(backStackEntryCount - 1).name })
    }
}
