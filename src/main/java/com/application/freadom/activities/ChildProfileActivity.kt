/*
 * Uses activity_reading as content and opens the start screen with the intent's extras as its
 * arguments. Each later screen request goes to showFragment, which adds it to the back stack.
 */
package com.application.freadom.activities

import android.os.Bundle
import com.application.freadom.R

/** Host of the parent/child profile screens (edit child, school code, inbox). The first screen comes from "arg_code", default FRAG_SELECTED_CHILD. */
class ChildProfileActivity : BaseFragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reading)
        showStartFragment(FRAG_SELECTED_CHILD)
    }

    override fun onFragmentSelected(reqCode: Int, data: Bundle?) {
        showFragment(reqCode, data)
    }
}
