/*
 * Supplies CreationExtras for building a ViewModel: the given producer wins when present,
 * otherwise the owner's default extras, or empty extras when the owner has no defaults.
 */
package com.application.freadom.fragments.individualactivitiesandthemes

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ExtrasSupplier(private val extrasProducer: (() -> CreationExtras)?,
                              private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: run {
            // The lazy owner is resolved only here, when extras are first needed.
            val storeOwner = ownerDelegate.value
            if (storeOwner is HasDefaultViewModelProviderFactory)
                storeOwner.defaultViewModelCreationExtras
            else CreationExtras.Empty
        }
    }

}
