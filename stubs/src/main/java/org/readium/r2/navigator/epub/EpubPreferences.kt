// Stand-in for Readium kotlin-toolkit's EpubPreferences and EpubSettings
// (org.readium.r2.navigator.epub), which the registry does not serve. Own code, written from the
// app's calls (the app passes 15 positional values, the last being publisherStyles).
package org.readium.r2.navigator.epub

import org.readium.r2.navigator.preferences.Color
import org.readium.r2.navigator.preferences.ColumnCount
import org.readium.r2.navigator.preferences.Configurable
import org.readium.r2.navigator.preferences.FontFamily
import org.readium.r2.navigator.preferences.ImageFilter
import org.readium.r2.navigator.preferences.ReadingProgression
import org.readium.r2.navigator.preferences.Theme
import org.readium.r2.shared.util.Language

/** The reader's preferences; null means "not chosen". Sizes are factors (1.0 = 100 %). */
data class EpubPreferences(
    val backgroundColor: Color? = null,
    val columnCount: ColumnCount? = null,
    val fontFamily: FontFamily? = null,
    val fontSize: Double? = null,
    val fontWeight: Double? = null,
    val imageFilter: ImageFilter? = null,
    val language: Language? = null,
    val pageMargins: Double? = null,
    val readingProgression: ReadingProgression? = null,
    val scroll: Boolean? = null,
    val textColor: Color? = null,
    val textNormalization: Boolean? = null,
    val theme: Theme? = null,
    val verticalText: Boolean? = null,
    val publisherStyles: Boolean? = null,
) : Configurable.Preferences<EpubPreferences> {

    /** The values in force, with [defaults] for what is unset. */
    fun toSettings(defaults: EpubSettings = EpubSettings()): EpubSettings {
        val theme = theme ?: defaults.theme
        return EpubSettings(
            backgroundColor = backgroundColor ?: Color(theme.backgroundColor),
            columnCount = columnCount ?: defaults.columnCount,
            fontFamily = fontFamily ?: defaults.fontFamily,
            fontSize = fontSize ?: defaults.fontSize,
            fontWeight = fontWeight ?: defaults.fontWeight,
            imageFilter = imageFilter ?: defaults.imageFilter,
            language = language ?: defaults.language,
            pageMargins = pageMargins ?: defaults.pageMargins,
            readingProgression = readingProgression ?: defaults.readingProgression,
            scroll = scroll ?: defaults.scroll,
            textColor = textColor ?: Color(theme.contentColor),
            textNormalization = textNormalization ?: defaults.textNormalization,
            theme = theme,
            verticalText = verticalText ?: defaults.verticalText,
            publisherStyles = publisherStyles ?: defaults.publisherStyles,
        )
    }
}

/** The reader's settings in force. */
data class EpubSettings(
    val backgroundColor: Color = Color(Theme.LIGHT.backgroundColor),
    val columnCount: ColumnCount = ColumnCount.AUTO,
    val fontFamily: FontFamily? = null,
    val fontSize: Double = 1.0,
    val fontWeight: Double = 1.0,
    val imageFilter: ImageFilter? = null,
    val language: Language? = null,
    val pageMargins: Double = 1.0,
    val readingProgression: ReadingProgression = ReadingProgression.LTR,
    val scroll: Boolean = false,
    val textColor: Color = Color(Theme.LIGHT.contentColor),
    val textNormalization: Boolean = false,
    val theme: Theme = Theme.LIGHT,
    val verticalText: Boolean = false,
    val publisherStyles: Boolean = true,
) : Configurable.Settings
