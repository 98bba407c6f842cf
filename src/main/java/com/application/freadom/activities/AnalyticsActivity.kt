/*
 * Shows activity_reading, then the start screen unless a restored one is already in the container;
 * every screen requested afterwards is pushed onto the back stack by showFragment.
 */
package com.application.freadom.activities

import android.os.Bundle
import com.application.freadom.R

/** Host of the skill analytics screen. The first screen comes from "arg_code", default FRAG_ANALYTICS_SKILL. */
class AnalyticsActivity : BaseFragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reading)
        showStartFragment(FRAG_ANALYTICS_SKILL)
    }

    override fun onFragmentSelected(reqCode: Int, data: Bundle?) {
        showFragment(reqCode, data)
    }
}
