/*
 * Lets ViewModelProvider build SplashScreenViewModel with a ChildDataRepository, which the
 * provider's default factory has no way to pass to a constructor.
 */
package com.application.freadom.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.application.freadom.repository.ChildDataRepository

/**
 * Builds SplashScreenViewModel over the application's ChildDataRepository.
 */
class SplashScreenViewModelFactory(private val childDataRepository: ChildDataRepository) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also holds for supertypes, so asking for ViewModel itself yields a
        // SplashScreenViewModel and the unchecked cast still holds. Any other class throws.
        if (modelClass.isAssignableFrom(SplashScreenViewModel::class.java))
            return SplashScreenViewModel(childDataRepository) as T
        throw IllegalArgumentException("Unknown viewmodel class")
    }
}
