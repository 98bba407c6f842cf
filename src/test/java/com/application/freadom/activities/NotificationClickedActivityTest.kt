/*
 * Checks that NotificationClickedActivity finishes itself in onCreate: it is only created, never
 * started or resumed, and must already be finishing.
 */
package com.application.freadom.activities

import android.app.Application
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationClickedActivityTest {

    @Test
    fun closesAtOnceWhenANotificationIsClicked() {
        val activity = Robolectric.buildActivity(NotificationClickedActivity::class.java).create().get()
        assertTrue(activity.isFinishing)
    }
}
