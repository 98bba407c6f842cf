// Stand-in for Readium kotlin-toolkit's AndroidTtsPreferencesEditor
// (org.readium.r2.navigator.media3.tts.android), which the registry does not serve. Own code, written
// from the app's calls.
package org.readium.r2.navigator.media3.tts.android

import org.readium.r2.navigator.preferences.DoubleRangePreference
import org.readium.r2.navigator.preferences.Preference
import org.readium.r2.navigator.preferences.PreferencesEditor
import org.readium.r2.navigator.preferences.RangePreference
import org.readium.r2.navigator.preferences.SimplePreference
import org.readium.r2.shared.util.Language

/** Edits a copy of [initialPreferences]; the default language is the publication's. */
class AndroidTtsPreferencesEditor(
    initialPreferences: AndroidTtsPreferences,
    publicationLanguage: Language?,
) : PreferencesEditor<AndroidTtsPreferences> {

    override var preferences: AndroidTtsPreferences = initialPreferences
        private set

    private val defaults = AndroidTtsSettings(language = publicationLanguage)

    override fun clear() {
        preferences = AndroidTtsPreferences()
    }

    val language: Preference<Language?> = SimplePreference(
        { preferences.language }, { preferences.toSettings(defaults).language }, { preferences = preferences.copy(language = it) })

    val pitch: RangePreference<Double> = DoubleRangePreference(
        { preferences.pitch }, { preferences.toSettings(defaults).pitch }, { preferences = preferences.copy(pitch = it) },
        0.1..4.0, 0.1, percent = false)

    val speed: RangePreference<Double> = DoubleRangePreference(
        { preferences.speed }, { preferences.toSettings(defaults).speed }, { preferences = preferences.copy(speed = it) },
        0.1..4.0, 0.1, percent = false)
}
