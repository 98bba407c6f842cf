/*
 * Supplies CreationExtras for a view model. The given producer is used when present. Otherwise it
 * returns the lazily resolved owner's default extras, or Empty when that owner has no default
 * factory.
 */
package com.application.freadom.fragments.flashQuizFlow

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ObserveCurrentChildExtrasProducer(
		private val extrasProducer: (() -> CreationExtras)?,
		private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
	override fun invoke(): CreationExtras {
		return extrasProducer?.invoke() ?: ownerDelegate.value.let { owner ->
			if (owner is HasDefaultViewModelProviderFactory)
				owner.defaultViewModelCreationExtras
			else
				CreationExtras.Empty
		}
	}
}
