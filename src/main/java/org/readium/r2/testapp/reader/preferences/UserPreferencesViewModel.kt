/*
 * Holds one reader's preferences as a StateFlow taken from PreferencesManager and builds a
 * PreferencesEditor from each value. UI edits go to the current editor, and commit saves that
 * editor's preferences through the manager. The saved value then flows back both into a new editor
 * and into every navigator attached with bind. The companion builds the EPUB variant, taking the
 * editor factory from the reader's navigator factory.
 */
package org.readium.r2.testapp.reader.preferences

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.application.freadom.modals.reading.EpubReaderInitData
import com.application.freadom.utils.epub.preferences.PreferencesManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.readium.r2.navigator.epub.EpubPreferences
import org.readium.r2.navigator.epub.EpubSettings
import org.readium.r2.navigator.preferences.Configurable
import org.readium.r2.navigator.preferences.PreferencesEditor

/**
 * The user's preferences of one reader: [editor] is a fresh editor of the stored preferences (a new
 * one after each change), [commit] stores what the current editor holds, and [bind] hands the
 * stored preferences to a navigator while its owner is started.
 */
class UserPreferencesViewModel<S : Configurable.Settings, P : Configurable.Preferences<P>>(
    private val viewModelScope: CoroutineScope,
    private val preferencesManager: PreferencesManager<P>,
    private val createPreferencesEditor: (P) -> PreferencesEditor<P>,
) {
    val preferences: StateFlow<P> = preferencesManager.preferences

    /**
     * Started eagerly with an editor built from the current value, so editor.value is usable at
     * once. Each new stored value replaces the editor, dropping any edits not committed.
     */
    val editor: StateFlow<PreferencesEditor<P>> = preferences
        .map { createPreferencesEditor(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, createPreferencesEditor(preferences.value))

    fun bind(configurable: Configurable<*, *>, lifecycleOwner: LifecycleOwner) {
        @Suppress("UNCHECKED_CAST")
        val target = configurable as Configurable<S, P>
        lifecycleOwner.lifecycleScope.launch {
            // Collection stops when the owner drops below STARTED and restarts with the current
            // value on return. A navigator therefore gets the latest preferences after coming
            // back.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                preferences.collect { target.submitPreferences(it) }
            }
        }
    }

    fun commit() {
        // Read before launching, so edits made after commit returns don't change what is saved.
        val edited = editor.value.preferences
        viewModelScope.launch { preferencesManager.setPreferences(edited) }
    }

    companion object {
        /**
         * Lets callers write UserPreferencesViewModel(scope, initData, manager) for EPUB without
         * naming type arguments.
         */
        operator fun invoke(
            viewModelScope: CoroutineScope,
            readerInitData: EpubReaderInitData,
            preferencesManager: PreferencesManager<EpubPreferences>,
        ): UserPreferencesViewModel<EpubSettings, EpubPreferences> =
            UserPreferencesViewModel(viewModelScope, preferencesManager, readerInitData.navigatorFactory::createPreferencesEditor)
    }
}
