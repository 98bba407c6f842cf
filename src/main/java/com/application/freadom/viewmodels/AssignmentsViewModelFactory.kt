/*
 * Gives ViewModelProvider an AssignmentsViewModel built with the Application it was given, and
 * throws IllegalArgumentException for any class it cannot build.
 */
package com.application.freadom.viewmodels

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds AssignmentsViewModel for the application.
 */
class AssignmentsViewModelFactory(private val application: Application) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Because the check uses isAssignableFrom, a request for a supertype of
        // AssignmentsViewModel is also served.
        if (modelClass.isAssignableFrom(AssignmentsViewModel::class.java))
            return AssignmentsViewModel(application) as T
        throw IllegalArgumentException("Unknown viewmodel class")
    }
}
