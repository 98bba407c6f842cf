/*
 * Gives ViewModelProvider a ChildDataViewModel built on the repository passed in, so the view
 * model uses whatever ChildDataRepository the caller supplies.
 */
package com.application.freadom.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.application.freadom.repository.ChildDataRepository

/**
 * Builds ChildDataViewModel over the application's ChildDataRepository.
 */
class ChildDataViewModelFactory(private val childDataRepository: ChildDataRepository) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any other requested class ends in IllegalArgumentException; the cast is unchecked, and
        // the annotation silences the warning.
        if (modelClass.isAssignableFrom(ChildDataViewModel::class.java))
            return ChildDataViewModel(childDataRepository) as T
        throw IllegalArgumentException("Unknown viewmodel class")
    }
}
