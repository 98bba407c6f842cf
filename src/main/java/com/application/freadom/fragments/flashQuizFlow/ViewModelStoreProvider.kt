/*
 * Returns the ViewModelStore of a lazily resolved owner; the owner is computed on first
 * invocation, then reused.
 */
package com.application.freadom.fragments.flashQuizFlow

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
