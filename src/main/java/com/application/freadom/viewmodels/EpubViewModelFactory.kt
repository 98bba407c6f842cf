/*
 * Builds EpubViewModel instances from the application, Readium Streamer and preferences DataStore
 * it holds, and rejects every other ViewModel class with IllegalArgumentException.
 */
package com.application.freadom.viewmodels

import android.app.Application

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import org.readium.r2.streamer.Streamer

class EpubViewModelFactory(
    val application: Application,
    val streamer: Streamer,
    val preferencesDataStore: DataStore<Preferences>
) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Also true for supertypes such as ViewModel itself, because the check asks whether an
        // EpubViewModel fits in modelClass.
        if (modelClass.isAssignableFrom(EpubViewModel::class.java))
            return EpubViewModel(application, streamer, preferencesDataStore) as T
        throw IllegalArgumentException("Unknown viewmodel class")
    }
}
