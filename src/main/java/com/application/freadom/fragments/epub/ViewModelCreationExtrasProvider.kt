package com.application.freadom.fragments.epub

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Provides the creation extras of the view model, falling back to the activity's defaults
 */
class ViewModelCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    /**
     * The supplied producer wins; activity defaults are used only when it is null.
     */
    override fun invoke(): CreationExtras {
        // requireActivity throws when the fragment is detached and no producer is given.
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
