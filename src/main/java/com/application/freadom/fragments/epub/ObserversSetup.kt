package com.application.freadom.fragments.epub

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn

internal class ObserversSetup(private val fragment: EpubReaderFragment) {
    /**
     * Observers run in the given scope, so they stop when that scope is cancelled.
     */
    suspend fun setup(scope: CoroutineScope) {
        // Saved locations tabs
        fragment.navigator.currentLocator.launchIn(scope)

        // Listen to highlights
        fragment.setupHighlights(scope)

        // Search through text
        fragment.setupSearch(scope)

        // TTS activation
        fragment.setupTts(scope)

    }
}
