/*
 * Fragment host for web pages: it inflates the single-container layout and sends every navigation
 * request from its fragments to the base showFragment.
 */
package com.application.freadom.activities

import android.os.Bundle
import com.application.freadom.R

/** Host of a web page without the audio player. The first screen comes from "arg_code", default FRAG_WEBVIEW. */
class NewWebViewActivity : BaseFragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_fragment_container)
        showStartFragment(FRAG_WEBVIEW)
    }

    override fun onFragmentSelected(reqCode: Int, data: Bundle?) {
        showFragment(reqCode, data)
    }
}
