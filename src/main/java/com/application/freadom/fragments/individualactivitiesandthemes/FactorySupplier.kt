/*
 * Supplies the ViewModelProvider.Factory for a ViewModel lookup, preferring the lazily resolved
 * owner's default factory and falling back to the fragment's own default factory.
 */
package com.application.freadom.fragments.individualactivitiesandthemes

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class FactorySupplier(private val thisViewModels: Fragment,
                               private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // The owner is resolved only when a factory is actually requested.
        val storeOwner = ownerDelegate.value
        return if (storeOwner is HasDefaultViewModelProviderFactory)
            storeOwner.defaultViewModelProviderFactory
        else thisViewModels.defaultViewModelProviderFactory
    }

}
