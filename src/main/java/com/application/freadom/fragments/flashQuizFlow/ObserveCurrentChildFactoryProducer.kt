/*
 * Chooses the view model factory: the lazily resolved owner's default factory when it has one,
 * else the given fragment's default factory. Either way, invoking it forces the owner delegate.
 */
package com.application.freadom.fragments.flashQuizFlow

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ObserveCurrentChildFactoryProducer(
		private val thisViewModels: Fragment,
		private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
	override fun invoke(): ViewModelProvider.Factory {
		return ownerDelegate.value.let { owner ->
			if (owner is HasDefaultViewModelProviderFactory)
				owner.defaultViewModelProviderFactory
			else
				thisViewModels.defaultViewModelProviderFactory
		}
	}
}
