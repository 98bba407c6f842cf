package com.application.freadom.fragments

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Casts whatever the producer returns; a non-owner result throws ClassCastException.
 */
class OwnerGetterSecond(private val ownerProducer: Function0<*>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
