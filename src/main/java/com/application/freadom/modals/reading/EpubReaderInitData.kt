/*
 * Bundles what opening one story in a Readium EPUB navigator needs: publication, navigator
 * factory, optional start locator and optional text-to-speech setup.
 */
package com.application.freadom.modals.reading

import org.readium.r2.navigator.epub.EpubNavigatorFactory
import org.readium.r2.shared.publication.Locator
import org.readium.r2.shared.publication.Publication

data class EpubReaderInitData (
    val storyId: String,
    val publication: Publication,
    val initialLocation: Locator?,
    val navigatorFactory: EpubNavigatorFactory,
    val ttsInitData: TtsInitData?

)
