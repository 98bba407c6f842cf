/*
 * Activity shell that inflates the reading layout and shows its start fragment. Every later
 * fragment request is routed straight to showFragment.
 */
package com.application.freadom.activities

import android.os.Bundle
import com.application.freadom.R

/** Host of a web page (WebViewFragment reads the url from the extras). The first screen comes from "arg_code", default FRAG_WEBVIEW. */
class WebViewActivity : BaseFragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reading)
        showStartFragment(FRAG_WEBVIEW)
    }

    /**
     * Fragments call this to swap screens; the request code and bundle pass through unchanged.
     */
    override fun onFragmentSelected(reqCode: Int, data: Bundle?) {
        showFragment(reqCode, data)
    }
}
