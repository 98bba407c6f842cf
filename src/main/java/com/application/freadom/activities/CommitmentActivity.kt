/*
 * Sets activity_reading, then the first screen, which is skipped when one survived recreation.
 * onFragmentSelected forwards each request to showFragment, which ignores codes that getFragment
 * maps to nothing.
 */
package com.application.freadom.activities

import android.os.Bundle
import com.application.freadom.R

/** Host of the commitment questions shown before a plan purchase. The first screen comes from "arg_code", default FRAG_COMMITMENT. */
class CommitmentActivity : BaseFragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reading)
        showStartFragment(FRAG_COMMITMENT)
    }

    override fun onFragmentSelected(reqCode: Int, data: Bundle?) {
        showFragment(reqCode, data)
    }
}
