// Stand-in for Readium kotlin-toolkit's Preference, EnumPreference, RangePreference and clear()
// (org.readium.r2.navigator.preferences), which the registry does not serve. Own code, written from
// the app's calls.
package org.readium.r2.navigator.preferences

import java.text.NumberFormat

/** One preference: the user's [value] (null when unset) and the [effectiveValue] in force. */
interface Preference<T> {
    /**
     * Has no isEffective, which Readium's Preference declares to tell whether the value takes
     * effect given the other settings.
     */
    val value: T?
    val effectiveValue: T
    fun set(value: T?)
}

/** A preference taking one of [supportedValues]. */
interface EnumPreference<T> : Preference<T> {
    val supportedValues: List<T>
}

/** A number preference moved in steps within [supportedRange]. */
interface RangePreference<T : Comparable<T>> : Preference<T> {
    val supportedRange: ClosedRange<T>
    fun increment()
    fun decrement()
    fun formatValue(value: T): String
}

/** Unsets the preference, so the default applies again. */
fun <T> Preference<T>.clear() = set(null)

/** A preference read and written through functions, e.g. on a copy of a preferences object. */
open class SimplePreference<T>(
    private val get: () -> T?,
    private val effective: () -> T,
    private val put: (T?) -> Unit,
) : Preference<T> {
    override val value: T? get() = get()
    override val effectiveValue: T get() = effective()
    override fun set(value: T?) = put(value)
}

class SimpleEnumPreference<T>(
    get: () -> T?, effective: () -> T, put: (T?) -> Unit,
    override val supportedValues: List<T>,
) : SimplePreference<T>(get, effective, put), EnumPreference<T>

/** A Double preference stepping by [step] within [supportedRange], shown as a percentage when [percent]. */
class DoubleRangePreference(
    get: () -> Double?, effective: () -> Double, put: (Double?) -> Unit,
    override val supportedRange: ClosedRange<Double>,
    private val step: Double,
    private val percent: Boolean = true,
) : SimplePreference<Double>(get, effective, put), RangePreference<Double> {

    override fun increment() = set(round(((value ?: effectiveValue) + step).coerceIn(supportedRange)))
    override fun decrement() = set(round(((value ?: effectiveValue) - step).coerceIn(supportedRange)))

    override fun formatValue(value: Double): String =
        if (percent) NumberFormat.getPercentInstance().format(value)
        else NumberFormat.getNumberInstance().apply { maximumFractionDigits = 2 }.format(value)

    private fun round(v: Double) = Math.round(v * 100) / 100.0
}
