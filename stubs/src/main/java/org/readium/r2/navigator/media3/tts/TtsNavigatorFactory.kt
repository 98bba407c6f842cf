// Stand-in for Readium kotlin-toolkit's TtsNavigatorFactory (org.readium.r2.navigator.media3.tts),
// which the registry does not serve. Own code, written from the app's calls.
package org.readium.r2.navigator.media3.tts

import android.app.Application
import org.readium.r2.navigator.media3.tts.android.AndroidTtsEngine
import org.readium.r2.navigator.media3.tts.android.AndroidTtsPreferences
import org.readium.r2.navigator.media3.tts.android.AndroidTtsPreferencesEditor
import org.readium.r2.navigator.media3.tts.android.AndroidTtsSettings
import org.readium.r2.navigator.preferences.Configurable
import org.readium.r2.navigator.preferences.PreferencesEditor
import org.readium.r2.shared.publication.Locator
import org.readium.r2.shared.publication.Publication

/** Makes TTS navigators and TTS preference editors for one publication (the engine is Android's). */
class TtsNavigatorFactory<S : Configurable.Settings, P : Configurable.Preferences<P>, E : PreferencesEditor<P>, F : Exception, V> private constructor(
    private val createNavigatorFor: suspend (Locator?, P) -> TtsNavigator?,
    private val createEditor: (P) -> E,
) {
    /** A navigator reading from [initialLocator]; null when the TTS engine cannot start. */
    suspend fun createNavigator(initialLocator: Locator?, initialPreferences: P): TtsNavigator? =
        createNavigatorFor(initialLocator, initialPreferences)

    fun createPreferencesEditor(currentPreferences: P): E = createEditor(currentPreferences)

    companion object {
        /** A factory for [publication], or null when it has nothing to read. */
        operator fun invoke(
            application: Application,
            publication: Publication,
        ): TtsNavigatorFactory<AndroidTtsSettings, AndroidTtsPreferences, AndroidTtsPreferencesEditor, AndroidTtsEngine.Error, AndroidTtsEngine.Voice>? {
            if (publication.readingOrder.isEmpty()) return null
            return TtsNavigatorFactory(
                { locator, preferences ->
                    AndroidTtsEngine.create(application)?.let { TtsNavigator(publication, it, locator, preferences) }
                },
                { AndroidTtsPreferencesEditor(it, publication.language) },
            )
        }
    }
}
