// Stand-in for Readium kotlin-toolkit's Configurable (org.readium.r2.navigator.preferences), which
// the registry does not serve. Own code, written from the app's calls.
package org.readium.r2.navigator.preferences

import kotlinx.coroutines.flow.StateFlow

/** Something (a navigator, a TTS engine) that takes preferences [P] and works with settings [S]. */
interface Configurable<S : Configurable.Settings, P : Configurable.Preferences<P>> {

    /** The values in force: the submitted preferences over the defaults. */
    interface Settings

    /** Values chosen by the user; null fields keep the default. */
    interface Preferences<P : Preferences<P>>

    val settings: StateFlow<S>

    fun submitPreferences(preferences: P)
}
