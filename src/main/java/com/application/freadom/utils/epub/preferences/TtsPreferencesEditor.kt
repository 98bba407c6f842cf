package com.application.freadom.utils.epub.preferences

import org.readium.r2.navigator.media3.tts.android.AndroidTtsPreferencesEditor

/** The editor of the read-aloud preferences (the Android TTS engine's). */
typealias TtsPreferencesEditor = AndroidTtsPreferencesEditor
