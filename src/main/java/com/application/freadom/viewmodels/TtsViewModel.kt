/*
 * Runs one read-aloud session at a time over a TtsNavigator held in the navigator state flow. open
 * builds the navigator from the reading navigator's place, registers it with the service facade,
 * publishes it and starts playback; closeSession undoes these steps. Every public flow is derived
 * from that state flow, so setting it to null turns off the controls, the playing flag and the
 * position together. Errors and the end of speech are watched inside sessionJob, which is
 * cancelled with the session. Preference changes go to whichever navigator is current.
 */
package com.application.freadom.viewmodels

import android.content.Context
import com.application.freadom.modals.reading.EpubReaderInitData
import com.application.freadom.modals.reading.TtsInitData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.readium.r2.navigator.Navigator
import org.readium.r2.navigator.VisualNavigator
import org.readium.r2.navigator.media3.tts.TtsNavigator
import org.readium.r2.navigator.media3.tts.android.AndroidTtsEngine
import org.readium.r2.navigator.media3.tts.android.AndroidTtsPreferences
import org.readium.r2.navigator.media3.tts.android.AndroidTtsSettings
import org.readium.r2.shared.publication.Locator
import org.readium.r2.shared.util.Language
import org.readium.r2.testapp.reader.preferences.UserPreferencesViewModel

/**
 * Read-aloud of one opened story. [start] reads from the first element on screen; while a session
 * is open, [showControls] is true, [position] and [highlight] give the sentence being read, and
 * problems arrive on [events].
 */
@OptIn(ExperimentalCoroutinesApi::class)
class TtsViewModel private constructor(
    private val scope: CoroutineScope,
    private val ttsInitData: TtsInitData,
) {
    /**
     * A missing voice is reported apart from other errors and carries the language that lacks
     * voice data.
     */
    sealed class Event {
        class OnError(val error: UserError) : Event()
        class OnMissingVoiceData(val language: Language) : Event()
    }

    /** A failure to show to the user. */
    class UserError(private val cause: Exception) {
        /**
         * Falls back to a fixed text when the exception has no message.
         */
        fun getUserMessage(context: Context): String = cause.message ?: "Read aloud is not available"
    }

    /**
     * Edits go through the same preferences manager whose flow is watched in init, so a saved
     * change reaches the running navigator.
     */
    val preferencesModel = UserPreferencesViewModel<AndroidTtsSettings, AndroidTtsPreferences>(
        scope, ttsInitData.preferencesManager, ttsInitData.ttsNavigatorFactory::createPreferencesEditor
    )

    private val navigator = MutableStateFlow<TtsNavigator?>(null)
    private var sessionJob: Job? = null

    /**
     * With a buffered channel, send suspends only when the buffer is full. receiveAsFlow gives
     * each event to a single collector, not to every collector.
     */
    private val eventChannel = Channel<Event>(Channel.BUFFERED)
    val events: Flow<Event> = eventChannel.receiveAsFlow()

    /**
     * Eagerly starts collecting in scope at once, so the value is valid before anyone observes it.
     * It is false until a navigator is published.
     */
    val showControls: StateFlow<Boolean> =
        navigator.map { it != null }.stateIn(scope, SharingStarted.Eagerly, false)

    /**
     * flatMapLatest drops the previous navigator's isPlaying when a new navigator, or null, is
     * set. With no session the value is false.
     */
    val isPlaying: StateFlow<Boolean> =
        navigator.flatMapLatest { it?.isPlaying ?: flowOf(false) }.stateIn(scope, SharingStarted.Eagerly, false)

    /**
     * The locator of the utterance being spoken. It is null when there is no session or no current
     * utterance.
     */
    val position: Flow<Locator?> =
        navigator.flatMapLatest { nav -> nav?.utterance?.map { it?.utteranceLocator } ?: flowOf(null) }

    val highlight: Flow<Locator?> = position

    init {
        // Pushes each preferences change to the current navigator. Changes made while no session
        // is open are skipped, but open reads the latest value anyway.
        ttsInitData.preferencesManager.preferences
            .onEach { navigator.value?.submitPreferences(it) }
            .launchIn(scope)
    }

    /** Opens a session reading from the first element the [navigator] shows. */
    fun start(navigator: Navigator) {
        // Does not close a session that is already open; restart does that.
        scope.launch { open(navigator) }
    }

    /** Ends the session and opens a new one at the [navigator]'s place, then calls [onRestarted]. */
    fun restart(navigator: Navigator, onRestarted: () -> Unit) {
        // Closes before opening, so the facade holds only one session. onRestarted runs after the
        // new session plays, or after the error event when no navigator could be built.
        scope.launch {
            closeSession()
            open(navigator)
            onRestarted()
        }
    }

    private suspend fun open(from: Navigator) {
        // On a visual navigator, reading starts at the first element on screen; otherwise it
        // starts at the navigator's current locator.
        val start = (from as? VisualNavigator)?.firstVisibleElementLocator() ?: from.currentLocator.value
        // The navigator is built with the current preferences value, so the session starts with
        // the stored settings.
        val nav = ttsInitData.ttsNavigatorFactory.createNavigator(start, ttsInitData.preferencesManager.preferences.value)
        // Nothing is opened in this case, so showControls stays false.
        if (nav == null) {
            eventChannel.send(Event.OnError(UserError(IllegalStateException("Text-to-speech is not available on this device"))))
            return
        }
        ttsInitData.ttsServiceFacade.openSession(nav)
        // Published after the facade has the session, so the controls appear only for a registered
        // session.
        navigator.value = nav
        // Both watchers run as children of this job, so cancelling sessionJob stops them together.
        sessionJob = scope.launch {
            nav.errors.onEach { error ->
                eventChannel.send(
                    if (error is AndroidTtsEngine.Error.LanguageMissingData) Event.OnMissingVoiceData(error.language)
                    else Event.OnError(UserError(error))
                )
            }.launchIn(this)
            // Reaching the end closes the session exactly as stop does.
            nav.isEnded.filter { it }.onEach { stop() }.launchIn(this)
        }
        nav.play()
    }

    private fun closeSession() {
        // The watchers stop first, so the closing navigator reports nothing more. Clearing
        // navigator then resets the controls, and the facade is closed last.
        sessionJob?.cancel()
        sessionJob = null
        navigator.value = null
        ttsInitData.ttsServiceFacade.closeSession()
    }

    /**
     * play, pause, previous and next do nothing when no session is open.
     */
    fun play() {
        navigator.value?.play()
    }

    fun pause() {
        navigator.value?.pause()
    }

    fun previous() {
        navigator.value?.skipToPreviousUtterance()
    }

    fun next() {
        navigator.value?.skipToNextUtterance()
    }

    fun stop() {
        closeSession()
    }

    /**
     * invoke lets callers write TtsViewModel(scope, initData), which gives null when the story's
     * init data has no TTS data.
     */
    companion object {
        /** Read-aloud for the story, or null when it has none. */
        operator fun invoke(scope: CoroutineScope, initData: EpubReaderInitData): TtsViewModel? =
            initData.ttsInitData?.let { TtsViewModel(scope, it) }
    }
}
