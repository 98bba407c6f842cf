/*
 * Shared helpers for the onboard tests: find the fragment in the fragment container, wait for a
 * named screen, type and tap by view id, pick rows from bottom-sheet lists, and wait for an
 * activity start. The waits go through AppSession.until with conditions that re-read the live
 * views on each try.
 */
package com.application.freadom.onboard

import com.application.freadom.testing.tap
import com.application.freadom.more.itemView

import android.app.Dialog
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.application.freadom.R
import com.application.freadom.testing.AppSession

/** Small steps a user takes on the onboarding screens, shared by the onboard tests. */
internal fun FragmentActivity.screen(): Fragment? = supportFragmentManager.findFragmentById(R.id.fragment_container)

internal fun AppSession.onScreen(activity: FragmentActivity, name: String): Fragment {
    // Both the class name and a created view are required, because the later steps call
    // requireView(), which would throw on a fragment without a view.
    until(name) { activity.screen()?.javaClass?.simpleName == name && activity.screen()?.view != null }
    return activity.screen()!!
}

internal fun Fragment.type(id: Int, text: String) = requireView().findViewById<EditText>(id).setText(text)

internal fun Fragment.click(id: Int) = tap(requireView().findViewById<View>(id))

/**
 * In the sheet [fragment] shows with the list [listId], taps the view [id] of row [position], then Done
 * (a sheet that closes on the row's tap, as the state sheet does, has no Done left to tap).
 */
internal fun AppSession.pick(fragment: Fragment, listId: Int, position: Int, id: Int) {
    var sheet: Dialog? = null
    var list: RecyclerView? = null
    until("a sheet") {
        // Keeps only the showing dialogs of the fragment's child DialogFragments whose list
        // already holds more than position rows, so a sheet still loading its rows is passed over.
        sheet = fragment.childFragmentManager.fragments.filterIsInstance<DialogFragment>()
            .mapNotNull { it.dialog?.takeIf { d -> d.isShowing } }
            .firstOrNull { (it.findViewById<RecyclerView>(listId)?.adapter?.itemCount ?: 0) > position }
        list = sheet?.findViewById(listId)
        list != null
    }
    tap(list!!, position, id)
    // The row's tap may already have closed the sheet, so Done is looked up from the list's root
    // view only while the sheet still shows.
    if (sheet!!.isShowing) tap(list!!.rootView.findViewById<View>(R.id.btnDone))
    shadowIdle()
}

/** Taps the view [id] of row [position] of [list], scrolled to as a user scrolls to it. */
internal fun tap(list: RecyclerView, position: Int, id: Int) = tap(list.itemView(position).findViewById<View>(id))

internal fun shadowIdle() = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()

/** Waits until [activity] starts [target] (other starts, such as the phone-number hint, are passed over). */
internal fun AppSession.started(activity: android.app.Activity, target: Class<*>): android.content.Intent {
    var found: android.content.Intent? = null
    until(target.simpleName) {
        // Pulls the recorded starts one by one until one targets the class. Each pull removes that
        // start, so the skipped starts are gone for later calls.
        generateSequence { org.robolectric.Shadows.shadowOf(activity).nextStartedActivity }
            .firstOrNull { it.component?.className == target.name }?.let { found = it }
        found != null
    }
    return found!!
}
