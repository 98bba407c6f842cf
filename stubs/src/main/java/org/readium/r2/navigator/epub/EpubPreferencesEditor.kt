// Stand-in for Readium kotlin-toolkit's EpubPreferencesEditor (org.readium.r2.navigator.epub), which
// the registry does not serve. Own code, written from the app's calls.
package org.readium.r2.navigator.epub

import org.readium.r2.navigator.preferences.Color
import org.readium.r2.navigator.preferences.ColumnCount
import org.readium.r2.navigator.preferences.DoubleRangePreference
import org.readium.r2.navigator.preferences.EnumPreference
import org.readium.r2.navigator.preferences.FontFamily
import org.readium.r2.navigator.preferences.ImageFilter
import org.readium.r2.navigator.preferences.Preference
import org.readium.r2.navigator.preferences.PreferencesEditor
import org.readium.r2.navigator.preferences.RangePreference
import org.readium.r2.navigator.preferences.ReadingProgression
import org.readium.r2.navigator.preferences.SimpleEnumPreference
import org.readium.r2.navigator.preferences.SimplePreference
import org.readium.r2.navigator.preferences.Theme
import org.readium.r2.shared.util.Language

/** Edits a copy of [initialPreferences]; effective values come from [defaults]. */
class EpubPreferencesEditor(
    initialPreferences: EpubPreferences,
    private val defaults: EpubSettings = EpubSettings(),
) : PreferencesEditor<EpubPreferences> {

    override var preferences: EpubPreferences = initialPreferences
        private set

    override fun clear() {
        preferences = EpubPreferences()
    }

    private val settings get() = preferences.toSettings(defaults)

    private fun <T> pref(get: (EpubPreferences) -> T?, effective: (EpubSettings) -> T, put: EpubPreferences.(T?) -> EpubPreferences) =
        SimplePreference({ get(preferences) }, { effective(settings) }, { preferences = preferences.put(it) })

    private fun <T> enumPref(values: List<T>, get: (EpubPreferences) -> T?, effective: (EpubSettings) -> T, put: EpubPreferences.(T?) -> EpubPreferences) =
        SimpleEnumPreference({ get(preferences) }, { effective(settings) }, { preferences = preferences.put(it) }, values)

    private fun range(range: ClosedRange<Double>, step: Double, get: (EpubPreferences) -> Double?, effective: (EpubSettings) -> Double, put: EpubPreferences.(Double?) -> EpubPreferences) =
        DoubleRangePreference({ get(preferences) }, { effective(settings) }, { preferences = preferences.put(it) }, range, step)

    val backgroundColor: Preference<Color> = pref({ it.backgroundColor }, { it.backgroundColor }, { copy(backgroundColor = it) })
    val columnCount: EnumPreference<ColumnCount> = enumPref(ColumnCount.values().toList(), { it.columnCount }, { it.columnCount }, { copy(columnCount = it) })
    val fontFamily: Preference<FontFamily?> = pref({ it.fontFamily }, { it.fontFamily }, { copy(fontFamily = it) })
    val fontSize: RangePreference<Double> = range(0.5..3.0, 0.1, { it.fontSize }, { it.fontSize }, { copy(fontSize = it) })
    val fontWeight: RangePreference<Double> = range(0.5..2.5, 0.25, { it.fontWeight }, { it.fontWeight }, { copy(fontWeight = it) })
    val imageFilter: EnumPreference<ImageFilter?> = enumPref(listOf(null) + ImageFilter.values(), { it.imageFilter }, { it.imageFilter }, { copy(imageFilter = it) })
    val language: Preference<Language?> = pref({ it.language }, { it.language }, { copy(language = it) })
    val pageMargins: RangePreference<Double> = range(0.0..4.0, 0.3, { it.pageMargins }, { it.pageMargins }, { copy(pageMargins = it) })
    val publisherStyles: Preference<Boolean> = pref({ it.publisherStyles }, { it.publisherStyles }, { copy(publisherStyles = it) })
    val readingProgression: EnumPreference<ReadingProgression> = enumPref(ReadingProgression.values().toList(), { it.readingProgression }, { it.readingProgression }, { copy(readingProgression = it) })
    val scroll: Preference<Boolean> = pref({ it.scroll }, { it.scroll }, { copy(scroll = it) })
    val textColor: Preference<Color> = pref({ it.textColor }, { it.textColor }, { copy(textColor = it) })
    val textNormalization: Preference<Boolean> = pref({ it.textNormalization }, { it.textNormalization }, { copy(textNormalization = it) })
    val theme: EnumPreference<Theme> = enumPref(Theme.values().toList(), { it.theme }, { it.theme }, { copy(theme = it) })
    val verticalText: Preference<Boolean> = pref({ it.verticalText }, { it.verticalText }, { copy(verticalText = it) })
}
