/*
 * Keeps one set of navigator preferences as a JSON string under a single DataStore key. It exposes
 * that set as a StateFlow, which a PreferencesManager reads and writes back through edit.
 */
package com.application.freadom.utils.epub.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import org.readium.r2.navigator.preferences.Configurable

/**
 * A PreferencesManager over one JSON entry [key] of this store; an absent or unreadable entry reads
 * as [empty].
 */
internal suspend fun <P : Configurable.Preferences<P>> DataStore<Preferences>.preferencesManager(
    key: String,
    type: Class<P>,
    empty: P,
): PreferencesManager<P> {
    val gson = Gson()
    val prefKey = stringPreferencesKey(key)
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    // A missing key, malformed JSON or a stored JSON null all fall back to empty, so readers never
    // see null.
    val flow = data.map { stored ->
        stored[prefKey]?.let { runCatching { gson.fromJson(it, type) }.getOrNull() } ?: empty
    }
    // first() suspends until the store has been read once, so the StateFlow starts from the saved
    // value rather than from empty.
    val preferences = flow.stateIn(scope, SharingStarted.Eagerly, flow.first())
    // Each write replaces the whole entry with the JSON of the given preferences.
    return PreferencesManager(preferences, scope) { p -> edit { it[prefKey] = gson.toJson(p) } }
}
