/*
 * Builds a read-aloud preferences manager for one story from the shared navigator preferences
 * store.
 */
package com.application.freadom.utils.epub.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import org.readium.r2.navigator.media3.tts.android.AndroidTtsPreferences

/** Read-aloud preferences kept per story in the navigator preferences store. */
class AndroidTtsPreferencesManagerFactory(private val dataStore: DataStore<Preferences>) {

    /**
     * Each story gets its own name, "tts-" plus its id, with AndroidTtsPreferences() handed in as
     * the starting value.
     */
    suspend fun createPreferenceManager(storyId: String): PreferencesManager<AndroidTtsPreferences> =
        dataStore.preferencesManager("tts-$storyId", AndroidTtsPreferences::class.java, AndroidTtsPreferences())
}
