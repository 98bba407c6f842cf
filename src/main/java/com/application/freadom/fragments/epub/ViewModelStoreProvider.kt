package com.application.freadom.fragments.epub

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Provides the view model store of the hosting activity
 */
class ViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    /**
     * Throws IllegalStateException if the fragment is not attached to an activity.
     */
    override fun invoke(): ViewModelStore {
        // Uses the activity store, so the view model is shared with the activity.
        return fragment.requireActivity().viewModelStore
    }
}
