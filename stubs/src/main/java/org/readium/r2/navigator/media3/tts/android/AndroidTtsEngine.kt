// Stand-in for Readium kotlin-toolkit's AndroidTtsEngine (org.readium.r2.navigator.media3.tts.android),
// which the registry does not serve. Own code, written from the app's calls; the speech itself is the
// device's android.speech.tts.TextToSpeech.
package org.readium.r2.navigator.media3.tts.android

import android.content.Context
import android.content.Intent
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import org.readium.r2.shared.util.Language

/** Speaks text with the device's TextToSpeech, using the voice named in [temp] when the device has it. */
class AndroidTtsEngine private constructor(private val tts: TextToSpeech) {

    /** Why speaking failed. */
    sealed class Error(message: String) : Exception(message) {
        class LanguageMissingData(val language: Language) : Error("Voice data missing for ${language.locale.displayLanguage}")
        class LanguageNotSupported(val language: Language) : Error("${language.locale.displayLanguage} is not supported")
        class Engine(val code: Int) : Error("Text-to-speech error $code")
    }

    data class Voice(val name: String, val language: Language)

    private val ids = AtomicInteger()
    private val pending = ConcurrentHashMap<String, CancellableContinuation<Error?>>()
    private var languageError: Error? = null
    private var applied: AndroidTtsSettings? = null
    private var appliedVoice: String? = null

    init {
        tts.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String) {}
            override fun onDone(utteranceId: String) {
                pending.remove(utteranceId)?.resume(null)
            }
            @Deprecated("Deprecated in Java")
            override fun onError(utteranceId: String) {
                pending.remove(utteranceId)?.resume(Error.Engine(TextToSpeech.ERROR))
            }
            override fun onError(utteranceId: String, errorCode: Int) {
                pending.remove(utteranceId)?.resume(Error.Engine(errorCode))
            }
        })
    }

    /** Applies voice, language, rate and pitch; a missing language is reported by the next [speak]. */
    fun apply(settings: AndroidTtsSettings) {
        applied = settings
        appliedVoice = temp.voice
        tts.setSpeechRate(settings.speed.toFloat())
        tts.setPitch(settings.pitch.toFloat())
        val voice = try { tts.voices?.firstOrNull { it.name.equals(temp.voice, ignoreCase = true) } } catch (e: Exception) { null }
        languageError = null
        if (voice != null) {
            tts.voice = voice
            return
        }
        val language = settings.language ?: Language(Locale.getDefault())
        when (tts.setLanguage(language.locale)) {
            TextToSpeech.LANG_MISSING_DATA -> languageError = Error.LanguageMissingData(language)
            TextToSpeech.LANG_NOT_SUPPORTED -> languageError = Error.LanguageNotSupported(language)
        }
    }

    /** Speaks [text] and returns when it is done: null, or the error. Cancelling stops it. */
    suspend fun speak(text: String): Error? {
        // A voice picked since the settings were applied takes effect from this utterance on.
        if (appliedVoice != temp.voice) applied?.let { apply(it) }
        languageError?.let { return it }
        val id = "u${ids.incrementAndGet()}"
        return suspendCancellableCoroutine { cont ->
            pending[id] = cont
            cont.invokeOnCancellation { pending.remove(id); tts.stop() }
            if (tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, id) == TextToSpeech.ERROR) {
                pending.remove(id)?.resume(Error.Engine(TextToSpeech.ERROR))
            }
        }
    }

    fun stop() {
        tts.stop()
    }

    fun close() {
        pending.values.forEach { it.cancel() }
        pending.clear()
        tts.shutdown()
    }

    companion object {
        /** Starts the device's engine; null if it does not start within 10 seconds. */
        suspend fun create(context: Context): AndroidTtsEngine? = withTimeoutOrNull(10_000) {
            suspendCancellableCoroutine { cont ->
                var engine: TextToSpeech? = null
                engine = TextToSpeech(context.applicationContext) { status ->
                    val tts = engine
                    if (cont.isActive) cont.resume(if (status == TextToSpeech.SUCCESS && tts != null) AndroidTtsEngine(tts) else null)
                }
            }
        }

        /** Opens the system screen that installs voice data. */
        fun requestInstallVoice(context: Context) {
            val intent = Intent(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            if (intent.resolveActivity(context.packageManager) != null) context.startActivity(intent)
        }
    }
}
