/*
 * Fragment host for the Freadom Future screens: it inflates the single-container layout, shows the
 * start screen, and sends every navigation request from its fragments to the base showFragment.
 */
package com.application.freadom.activities

import android.os.Bundle
import com.application.freadom.R

/** Host of the Freadom Future units and their tasks. The first screen comes from "arg_code", default FRAG_FREADOM_FUTURE_UNIT_TASKS. */
class FreadomFutureActivity : BaseFragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_fragment_container)
        showStartFragment(FRAG_FREADOM_FUTURE_UNIT_TASKS)
    }

    override fun onFragmentSelected(reqCode: Int, data: Bundle?) {
        showFragment(reqCode, data)
    }
}
