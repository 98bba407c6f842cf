// Stand-in for Readium kotlin-toolkit's Color, ReadingProgression, ImageFilter and ColumnCount
// (org.readium.r2.navigator.preferences), which the registry does not serve. Own code, written from
// the app's calls.
package org.readium.r2.navigator.preferences

import androidx.annotation.ColorInt

/** A colour as an ARGB int. */
data class Color(@ColorInt val int: Int)

enum class ReadingProgression { LTR, RTL }

/** What to do to images in a dark theme. */
enum class ImageFilter { DARKEN, INVERT }

enum class ColumnCount { AUTO, ONE, TWO }
