/*
 * Content is activity_reading. The start screen opens only when the container is empty, and each
 * screen selected later replaces it with a back-stack entry named by its code.
 */
package com.application.freadom.activities

import android.os.Bundle
import com.application.freadom.R

/** Host of the assignments list. The first screen comes from "arg_code", default FRAG_ASSIGNMENTS. */
class AssignmentActivity : BaseFragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reading)
        showStartFragment(FRAG_ASSIGNMENTS)
    }

    override fun onFragmentSelected(reqCode: Int, data: Bundle?) {
        showFragment(reqCode, data)
    }
}
