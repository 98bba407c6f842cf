/*
 * Fragment host for notifications: it uses the activity_reading layout and sends every navigation
 * request from its fragments to the base showFragment.
 */
package com.application.freadom.activities

import android.os.Bundle
import com.application.freadom.R

/** Host of the notification list and settings. The first screen comes from "arg_code", default FRAG_NOTIFICATION. */
class NotificationActivity : BaseFragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reading)
        showStartFragment(FRAG_NOTIFICATION)
    }

    override fun onFragmentSelected(reqCode: Int, data: Bundle?) {
        showFragment(reqCode, data)
    }
}
