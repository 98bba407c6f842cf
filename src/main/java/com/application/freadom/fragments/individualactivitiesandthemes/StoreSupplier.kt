/*
 * Supplies the ViewModelStore of the lazily resolved owner, which is created only on first
 * request.
 */
package com.application.freadom.fragments.individualactivitiesandthemes

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class StoreSupplier(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore

}
