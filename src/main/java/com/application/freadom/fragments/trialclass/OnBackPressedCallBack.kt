/*
 * A single no-argument hook that the tab calls when back is pressed.
 */
package com.application.freadom.fragments.trialclass

/**
 * Back press handed to the live classes tab.
 */
interface OnBackPressedCallBack {
    fun onBackPressed()
}
