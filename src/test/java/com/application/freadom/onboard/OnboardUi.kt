package com.application.freadom.onboard

import com.application.freadom.testing.tap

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
    until(name) { activity.screen()?.javaClass?.simpleName == name && activity.screen()?.view != null }
    return activity.screen()!!
}

internal fun Fragment.type(id: Int, text: String) = requireView().findViewById<EditText>(id).setText(text)

internal fun Fragment.click(id: Int) = tap(requireView().findViewById<View>(id))

/** In the sheet [fragment] shows with the list [listId], taps the view [id] of row [position], then Done. */
internal fun AppSession.pick(fragment: Fragment, listId: Int, position: Int, id: Int) {
    var list: RecyclerView? = null
    until("a sheet") {
        list = fragment.childFragmentManager.fragments.filterIsInstance<DialogFragment>()
            .mapNotNull { it.dialog?.takeIf { d -> d.isShowing }?.findViewById<RecyclerView>(listId) }
            .firstOrNull { (it.adapter?.itemCount ?: 0) > position }
        list != null
    }
    tap(list!!, position, id)
    tap(list!!.rootView.findViewById<View>(R.id.btnDone))
    shadowIdle()
}

/** Taps the view [id] of row [position] of [list]. */
internal fun tap(list: RecyclerView, position: Int, id: Int) {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
    list.layout(0, 0, 1080, 4000)
    tap(list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id))
}

internal fun shadowIdle() = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()

/** Waits until [activity] starts [target] (other starts, such as the phone-number hint, are passed over). */
internal fun AppSession.started(activity: android.app.Activity, target: Class<*>): android.content.Intent {
    var found: android.content.Intent? = null
    until(target.simpleName) {
        generateSequence { org.robolectric.Shadows.shadowOf(activity).nextStartedActivity }
            .firstOrNull { it.component?.className == target.name }?.let { found = it }
        found != null
    }
    return found!!
}
