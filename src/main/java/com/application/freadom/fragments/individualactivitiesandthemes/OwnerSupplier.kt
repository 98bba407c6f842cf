/*
 * Wraps an owner-producing function and calls it again on every invoke, without caching.
 */
package com.application.freadom.fragments.individualactivitiesandthemes

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerSupplier(val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
