// Stand-in for Readium kotlin-toolkit's AndroidTtsPreferences and AndroidTtsSettings
// (org.readium.r2.navigator.media3.tts.android), which the registry does not serve. Own code, written
// from the app's calls.
package org.readium.r2.navigator.media3.tts.android

import org.readium.r2.navigator.preferences.Configurable
import org.readium.r2.shared.util.Language

/** TTS preferences; null means "not chosen". Speed and pitch are factors (1.0 = normal). */
data class AndroidTtsPreferences(
    val language: Language? = null,
    val pitch: Double? = null,
    val speed: Double? = null,
) : Configurable.Preferences<AndroidTtsPreferences> {

    fun toSettings(defaults: AndroidTtsSettings = AndroidTtsSettings()) = AndroidTtsSettings(
        language = language ?: defaults.language,
        pitch = pitch ?: defaults.pitch,
        speed = speed ?: defaults.speed,
    )
}

/** TTS settings in force. */
data class AndroidTtsSettings(
    val language: Language? = null,
    val pitch: Double = 1.0,
    val speed: Double = 1.0,
) : Configurable.Settings
