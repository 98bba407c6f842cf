/*
 * Collects preference editor emissions and repaints the root layout's background to match the
 * reader theme: white for light, black for dark and a cream tone for sepia. An explicitly set
 * background color is applied afterwards, so it takes precedence over the theme color.
 */
package com.application.freadom.fragments.epub

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import kotlinx.coroutines.flow.FlowCollector
import org.readium.r2.navigator.epub.EpubPreferencesEditor
import org.readium.r2.navigator.preferences.Configurable
import org.readium.r2.navigator.preferences.PreferencesEditor
import org.readium.r2.navigator.preferences.Theme

/**
 * Internal class to change the theme of the reader
 */
internal class ThemeCollector(private val fragment: EpubReaderFragment) :
    FlowCollector<PreferencesEditor<out Configurable.Preferences<*>>> {
    override suspend fun emit(value: PreferencesEditor<out Configurable.Preferences<*>>) {
        // Throws ClassCastException for any editor that is not an EpubPreferencesEditor, and as a
        // smart cast it gives the following lines access to theme and backgroundColor.
        value as EpubPreferencesEditor
        // Uses the user's chosen theme when set, otherwise the editor's effective value; for
        // example, no choice with an effective DARK paints the background black.
        val theme = value.theme.value ?: value.theme.effectiveValue
        when (theme) {
            Theme.LIGHT -> fragment.binding.rootCl.background =
                ColorDrawable(Color.parseColor("#FFFFFF"))
            Theme.DARK -> fragment.binding.rootCl.background =
                ColorDrawable(Color.parseColor("#000000"))
            Theme.SEPIA -> fragment.binding.rootCl.background =
                ColorDrawable(Color.parseColor("#faf4e8"))
            else -> {}
        }
        // This will override the theme if backgroundColor is set.
        value.backgroundColor.value?.let { fragment.binding.rootCl.background = ColorDrawable(it.int) }
    }
}
