/*
 * Returns the ViewModelStore of the lazily resolved owner, resolving the delegate on the first
 * call.
 */
package com.application.freadom.fragments.flashQuizFlow

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ObserveCurrentChildStoreProducer(
		private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
	override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
