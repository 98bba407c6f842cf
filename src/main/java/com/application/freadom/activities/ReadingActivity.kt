/*
 * Fragment host for the reading tracker. Besides sending navigation through the base showFragment,
 * it can unwind to its first screen and holds a process-wide flag for the book detail animation.
 */
package com.application.freadom.activities

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.application.freadom.R

/**
 * Host of the offline reading tracker (books, timer, sessions). The first screen comes from
 * "arg_code", default FRAG_NEW_READING_TRACKER.
 */
class ReadingActivity : BaseFragmentActivity() {
    companion object {
        /** Whether the book detail screen plays its entry animation; the tracker turns it off. */
        var shouldAnimateBookDetail = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reading)
        showStartFragment(FRAG_NEW_READING_TRACKER)
    }

    override fun onFragmentSelected(reqCode: Int, data: Bundle?) {
        showFragment(reqCode, data)
    }

    /** Pops every screen above the first one. */
    fun moveBackToFirstFragment() {
        // Entry 0 is the first screen; popping entry 1 inclusively removes it and everything
        // above. For example, with 4 entries only entry 0 stays; with one or no entries, nothing
        // is popped.
        if (fragmentManager.backStackEntryCount > 1) {
            fragmentManager.popBackStackImmediate(fragmentManager.getBackStackEntryAt(1).name, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    /** Goes back to the first screen and opens [reqCode] over it. */
    fun moveBackToFirstFragment(reqCode: Int, data: Bundle?) {
        moveBackToFirstFragment()
        onFragmentSelected(reqCode, data)
    }
}
