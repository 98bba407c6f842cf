/*
 * Gives ViewModelProvider a PodcastViewModel on the given PodcastRepository, and rejects with
 * IllegalArgumentException every class not assignable from it.
 */
package com.application.freadom.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.application.freadom.repository.PodcastRepository

/**
 * Builds PodcastViewModel over the application's PodcastRepository.
 */
class PodcastViewModelFactory(private val podcastRepository: PodcastRepository) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Each call builds a new view model; ViewModelProvider decides whether to call create at
        // all.
        if (modelClass.isAssignableFrom(PodcastViewModel::class.java))
            return PodcastViewModel(podcastRepository) as T
        throw IllegalArgumentException("Unknown viewmodel class")
    }
}
