/*
 * Wraps an owner-producing lambda as a function object and calls it again on each invoke.
 */
package com.application.freadom.fragments.flashQuizFlow

import androidx.lifecycle.ViewModelStoreOwner

internal class ObserveCurrentChildOwnerProducer(
		private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
	override fun invoke(): ViewModelStoreOwner {
		return ownerProducer()
	}
}
