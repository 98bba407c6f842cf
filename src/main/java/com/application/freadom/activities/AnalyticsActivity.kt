package com.application.freadom.activities

import android.os.Bundle
import com.application.freadom.R

/** Host of the skill analytics screen. The first screen comes from "arg_code", default 1301. */
class AnalyticsActivity : BaseFragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reading)
        showStartFragment(1301)
    }

    override fun onFragmentSelected(reqCode: Int, data: Bundle?) {
        showFragment(reqCode, data)
    }
}
