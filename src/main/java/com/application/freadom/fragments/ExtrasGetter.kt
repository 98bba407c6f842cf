/*
 * Supplies CreationExtras for a ViewModel lookup. It uses the producer's extras when the producer
 * exists and returns non-null. Otherwise it resolves the lazy owner and takes its default extras
 * if it has a default factory, else CreationExtras.Empty.
 */
package com.application.freadom.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class ExtrasGetter(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val factoryPromise: CreationExtras? =
            if (extrasProducer != null) extrasProducer.invoke() else null
        if (factoryPromise != null) return factoryPromise

        val owner = ownerDelegate.value
        return (if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras else null)
            ?: CreationExtras.Empty
    }
}
