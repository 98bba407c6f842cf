/*
 * Hands ViewModelProvider a LocationViewModel built over the given repository; any requested class
 * that LocationViewModel cannot stand in for fails with IllegalArgumentException, so this factory
 * serves only that model.
 */
package com.application.freadom.viewmodels.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.application.freadom.repository.LocationRepository

/**
 * Builds LocationViewModel over the application's LocationRepository.
 */
class LocationViewModelFactory(private val locationRepository: LocationRepository) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(LocationViewModel::class.java))
            return LocationViewModel(locationRepository) as T
        throw IllegalArgumentException("Unknown viewmodel class")
    }
}
