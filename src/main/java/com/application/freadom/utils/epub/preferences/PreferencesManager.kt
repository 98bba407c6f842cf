/*
 * Wraps a StateFlow of Readium preferences with a suspending function that applies edits.
 */
package com.application.freadom.utils.epub.preferences

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import org.readium.r2.navigator.preferences.Configurable

class PreferencesManager<P : Configurable.Preferences<P>>(
    val preferences: StateFlow<P>,
    private val coroutineScope: CoroutineScope,
    private val editPreferences: suspend (P) -> Unit
) {

    /**
     * Delegates directly to the editPreferences lambda given at construction.
     */
    suspend fun setPreferences(preferences: P) {
        editPreferences(preferences)
    }
}
