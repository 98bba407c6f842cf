/*
 * Carries the setup for reading aloud with Android's engine through Readium's media3
 * text-to-speech navigator: a service facade, a navigator factory and a preferences manager.
 */
package com.application.freadom.modals.reading

import com.application.freadom.services.TtsServiceFacade
import com.application.freadom.utils.epub.preferences.PreferencesManager
import org.readium.r2.navigator.media3.tts.TtsNavigatorFactory
import org.readium.r2.navigator.media3.tts.android.AndroidTtsEngine
import org.readium.r2.navigator.media3.tts.android.AndroidTtsPreferences
import org.readium.r2.navigator.media3.tts.android.AndroidTtsPreferencesEditor
import org.readium.r2.navigator.media3.tts.android.AndroidTtsSettings

/**
 * A plain class rather than a data class, so two instances compare equal only when they are the
 * same object; the factory's type arguments bind the settings, preferences, editor, errors and
 * voices all to the Android engine.
 */
class TtsInitData (
    val ttsServiceFacade: TtsServiceFacade,
    val ttsNavigatorFactory: TtsNavigatorFactory<AndroidTtsSettings, AndroidTtsPreferences, AndroidTtsPreferencesEditor, AndroidTtsEngine.Error, AndroidTtsEngine.Voice>,
    val preferencesManager: PreferencesManager<AndroidTtsPreferences>,
)
