/*
 * Shows activity_reading and its first screen with the intent's extras. Later screens requested
 * through onFragmentSelected slide in and can be popped with back, since each is added to the back
 * stack.
 */
package com.application.freadom.activities

import android.os.Bundle
import com.application.freadom.R

/** Host of the news freads, their details and the streak screens. The first screen comes from "arg_code", default FRAG_FLASH_NEWS. */
class FlashNewsActivity : BaseFragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reading)
        showStartFragment(FRAG_FLASH_NEWS)
    }

    override fun onFragmentSelected(reqCode: Int, data: Bundle?) {
        showFragment(reqCode, data)
    }
}
