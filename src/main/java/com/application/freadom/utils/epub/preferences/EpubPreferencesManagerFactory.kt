/*
 * Opens the saved EPUB reader preferences of one story as a PreferencesManager, backed by the
 * DataStore given to the factory.
 */
package com.application.freadom.utils.epub.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import org.readium.r2.navigator.epub.EpubPreferences

/** Reader preferences kept per story in the navigator preferences store. */
class EpubPreferencesManagerFactory(private val dataStore: DataStore<Preferences>) {

    /**
     * Story "42" uses the entry "epub-42", and a story with nothing saved reads as
     * EpubPreferences().
     */
    suspend fun createPreferenceManager(storyId: String): PreferencesManager<EpubPreferences> =
        dataStore.preferencesManager("epub-$storyId", EpubPreferences::class.java, EpubPreferences())
}
