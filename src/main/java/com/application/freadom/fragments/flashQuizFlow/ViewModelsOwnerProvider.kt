/*
 * Wraps an owner producer as a function object; each call re-invokes the producer, without
 * caching.
 */
package com.application.freadom.fragments.flashQuizFlow

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelsOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
