/*
 * Chooses the ViewModel factory for a fragment. It reads the lazy owner on each call, takes that
 * owner's default factory if it has one, and otherwise falls back to the fragment's own default
 * factory.
 */
package com.application.freadom.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        val factory = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            null
        }
        // For example, an owner that does not implement HasDefaultViewModelProviderFactory leaves
        // factory null, so the fragment's factory is returned.
        return factory ?: fragment.defaultViewModelProviderFactory
    }
}
