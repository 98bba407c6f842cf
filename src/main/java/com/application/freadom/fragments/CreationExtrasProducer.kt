package com.application.freadom.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * Custom extras win, even over an owner that supplies defaults.
     */
    override fun invoke(): CreationExtras {
        // First try the custom extras producer
        extrasProducer?.invoke()?.let { return it }

        // Then try the view model store owner's default extras if it implements HasDefaultViewModelProviderFactory
        val owner = ownerDelegate.value
        // Owners without default factory support get empty extras.
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            // Finally if neither of them is present, use CreationExtras.Empty
            CreationExtras.Empty
        }
    }
}
