/*
 * showStartFragment runs from each host's onCreate and records the start code in fragReqCode, and
 * showFragment serves every later request. Each showFragment call replaces the activity's
 * fragmentTransaction field with a new transaction.
 */
package com.application.freadom.activities

import android.os.Bundle
import com.application.freadom.R

/**
 * Shows the screen of [reqCode] (see BaseFragmentActivity.getFragment) in R.id.fragment_container,
 * sliding in once a first screen is shown, and pushes a back-stack entry named by the code. An
 * unknown code shows nothing; a screen opened without data gets an empty bundle, since the screens
 * read their arguments.
 */
fun BaseFragmentActivity.showFragment(reqCode: Int, data: Bundle?) {
    val args = data ?: Bundle()
    val fragment = getFragment(reqCode, args) ?: return
    fragmentTransaction = fragmentManager.beginTransaction()
    if (fragmentManager.backStackEntryCount > 0) {
        // setCustomAnimations applies only to operations added after it, so it must precede
        // replace. The last two animations play when this entry is popped.
        fragmentTransaction.setCustomAnimations(
            R.anim.in_from_right, R.anim.out_to_left, R.anim.in_from_left, R.anim.out_to_right
        )
    }
    fragment.arguments = args
    fragmentTransaction.replace(R.id.fragment_container, fragment)
    fragmentTransaction.addToBackStack(reqCode.toString())
    // Unlike commit, this does not throw when the activity has already saved its state.
    fragmentTransaction.commitAllowingStateLoss()
}

/**
 * Reads "arg_code" (else [defaultCode]) and shows that screen with the intent's extras, unless a
 * screen is already in the container.
 */
fun BaseFragmentActivity.showStartFragment(defaultCode: Int) {
    fragReqCode = intent?.getIntExtra("arg_code", defaultCode) ?: defaultCode
    if (fragmentManager.findFragmentById(R.id.fragment_container) != null) return
    showFragment(fragReqCode, intent?.extras)
}
