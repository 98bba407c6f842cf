/*
 * Hosts a chain of screens in one container: the first opens in onCreate, and each later request
 * goes onto the back stack through showFragment. Only the most recently registered back-press
 * listener is kept, because a new registration replaces the old one.
 */
package com.application.freadom.activities

import android.os.Bundle
import com.application.freadom.R
import com.application.freadom.listeners.OnBackPressedCustomListener

/**
 * Host of the activity / reading-challenge screens (detail, quiz, completion, upload, experiences).
 * The first screen comes from "arg_code", default FRAG_ACTIVITY_OR_THEME_DETAIL. A detail screen
 * registers itself with [onBackPressClick] to send its close event when the user goes back from
 * it.
 */
class ActivitiesOrThemeDetailActivity : BaseFragmentActivity() {
    private var backPressListener: OnBackPressedCustomListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reading)
        showStartFragment(FRAG_ACTIVITY_OR_THEME_DETAIL)
    }

    override fun onFragmentSelected(reqCode: Int, data: Bundle?) {
        showFragment(reqCode, data)
    }

    fun onBackPressClick(listener: OnBackPressedCustomListener) {
        backPressListener = listener
    }

    override fun navigateBack() {
        backPressListener?.let {
            // Identity check: the listener hears the back press only while its own screen is the
            // one in the container, so a screen already replaced by a later one stays silent.
            // super.navigateBack() runs afterwards either way.
            if (fragmentManager.findFragmentById(R.id.fragment_container) === it) it.onBackPressedCustom()
        }
        super.navigateBack()
    }
}
