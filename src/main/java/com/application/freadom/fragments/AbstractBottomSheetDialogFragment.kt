/*
 * Every sheet of the app extends this class, so getTheme applies one theme to all their dialogs,
 * and sendCleverTapEvent forwards events to a BaseActivity host.
 */
package com.application.freadom.fragments

import com.application.freadom.R
import com.application.freadom.activities.BaseActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the app's bottom sheet dialogs: they use the transparent bottom sheet theme (the
 * sheet's own rounded background shows) and set up their views in initComponents.
 */
abstract class AbstractBottomSheetDialogFragment : BottomSheetDialogFragment() {

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    /** Binds the views and reads the arguments; called by each sheet once its view exists. */
    abstract fun initComponents()

    /** Sends the event through the host activity, which adds the child's details. */
    fun sendCleverTapEvent(eventName: String, data: Map<String, Any?>) {
        // Null values are dropped, so {"a": 1, "b": null} is sent as {"a": 1}. Outside a
        // BaseActivity the event is dropped silently.
        val props = HashMap<String, Any>()
        data.forEach { (key, value) -> if (value != null) props[key] = value }
        (activity as? BaseActivity)?.sendCleverTapEvent(eventName, props)
    }
}
