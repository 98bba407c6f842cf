/*
 * Sets activity_reading as content and opens the start screen. After recreation the screen already
 * in the container is kept, and later requests each add a back-stack entry.
 */
package com.application.freadom.activities

import android.os.Bundle
import com.application.freadom.R

/** Host of the level assessment and its result. The first screen comes from "arg_code", default FRAG_DO_ASSESSMENT. */
class AssessmentActivity : BaseFragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reading)
        showStartFragment(FRAG_DO_ASSESSMENT)
    }

    override fun onFragmentSelected(reqCode: Int, data: Bundle?) {
        showFragment(reqCode, data)
    }
}
