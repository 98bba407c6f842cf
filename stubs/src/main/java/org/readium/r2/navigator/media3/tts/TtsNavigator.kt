// Stand-in for Readium kotlin-toolkit's TtsNavigator (org.readium.r2.navigator.media3.tts), which the
// registry does not serve. Own code, written from the app's calls.
package org.readium.r2.navigator.media3.tts

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.readium.r2.navigator.media3.tts.android.AndroidTtsEngine
import org.readium.r2.navigator.media3.tts.android.AndroidTtsPreferences
import org.readium.r2.navigator.media3.tts.android.AndroidTtsSettings
import org.readium.r2.navigator.preferences.Configurable
import org.readium.r2.shared.publication.Locator
import org.readium.r2.shared.publication.Publication
import org.readium.r2.shared.util.tokenizer.DefaultTextContentTokenizer
import org.readium.r2.shared.util.tokenizer.TextUnit

/**
 * Reads the publication aloud sentence by sentence with the Android TTS [engine], from the initial
 * locator on. [utterance] is the sentence being read; [isPlaying] whether it is reading;
 * [isEnded] turns true after the last sentence; engine failures arrive on [errors].
 */
class TtsNavigator internal constructor(
    private val publication: Publication,
    private val engine: AndroidTtsEngine,
    initialLocator: Locator?,
    initialPreferences: AndroidTtsPreferences,
) : Configurable<AndroidTtsSettings, AndroidTtsPreferences> {

    /** Where an utterance is: its resource and the text around it. */
    class Position(
        val resourceIndex: Int,
        val cssSelector: String,
        val textBefore: String?,
        val textAfter: String?,
    )

    class Utterance(
        val text: String,
        val position: Position,
        val range: IntRange?,
        val utteranceLocator: Locator,
        val tokenLocator: Locator?,
    )

    private val defaults = AndroidTtsSettings(language = publication.language)
    private val _settings = MutableStateFlow(initialPreferences.toSettings(defaults))
    override val settings: StateFlow<AndroidTtsSettings> get() = _settings

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var content = newIterator(initialLocator)
    private var speaking: Job? = null

    private val _utterance = MutableStateFlow<Utterance?>(null)
    val utterance: StateFlow<Utterance?> get() = _utterance
    private val _isPlaying = MutableStateFlow(false)
    val isPlaying: StateFlow<Boolean> get() = _isPlaying
    private val _isEnded = MutableStateFlow(false)
    val isEnded: StateFlow<Boolean> get() = _isEnded
    private val _errors = MutableSharedFlow<AndroidTtsEngine.Error>(extraBufferCapacity = 8)
    val errors: SharedFlow<AndroidTtsEngine.Error> get() = _errors

    init {
        engine.apply(_settings.value)
    }

    private fun newIterator(locator: Locator?) =
        TtsContentIterator(publication, { DefaultTextContentTokenizer(TextUnit.Sentence, it) }, locator)

    private fun toUtterance(u: TtsContentIterator.Utterance): Utterance {
        val position = Position(u.resourceIndex, u.cssSelector, u.textBefore, u.textAfter)
        val text = publication.text(publication.readingOrder[u.resourceIndex].href)
        val locator = publication.locatorFromLink(publication.readingOrder[u.resourceIndex])
            .copyWithLocations(
                progression = u.range.first.toDouble() / text.length.coerceAtLeast(1),
                otherLocations = mapOf("cssSelector" to u.cssSelector),
            )
            .copy(text = Locator.Text(before = u.textBefore, highlight = u.text, after = u.textAfter))
        // The token locator is always null in this stub, so nothing marks the word being spoken,
        // unlike Readium's TtsNavigator, which points it at the word currently being read.
        return Utterance(u.text, position, u.range, locator, null)
    }

    fun play() {
        if (_isPlaying.value) return
        _isPlaying.value = true
        _isEnded.value = false
        readFromCurrent()
    }

    fun pause() {
        _isPlaying.value = false
        speaking?.cancel()
        engine.stop()
    }

    /** Reads the current utterance (the next one if none) and then the following ones while playing. */
    private fun readFromCurrent() {
        speaking?.cancel()
        speaking = scope.launch {
            var current = _utterance.value ?: content.nextUtterance()?.let(::toUtterance)
            while (_isPlaying.value) {
                if (current == null) {
                    _isEnded.value = true
                    _isPlaying.value = false
                    break
                }
                _utterance.value = current
                val error = engine.speak(current.text)
                if (error != null) {
                    _isPlaying.value = false
                    _errors.tryEmit(error)
                    break
                }
                current = content.nextUtterance()?.let(::toUtterance)
            }
        }
    }

    private fun move(next: suspend () -> TtsContentIterator.Utterance?) {
        speaking?.cancel()
        engine.stop()
        scope.launch {
            next()?.let { _utterance.value = toUtterance(it) }
            if (_isPlaying.value) readFromCurrent()
        }
    }

    fun skipToNextUtterance() = move { content.nextUtterance() }

    fun skipToPreviousUtterance() = move { content.previousUtterance() }

    /** Continues from [locator]. */
    fun go(locator: Locator) {
        content = newIterator(locator)
        _utterance.value = null
        move { content.nextUtterance() }
    }

    override fun submitPreferences(preferences: AndroidTtsPreferences) {
        _settings.value = preferences.toSettings(defaults)
        engine.apply(_settings.value)
    }

    fun close() {
        _isPlaying.value = false
        scope.cancel()
        engine.close()
    }
}
