// Stand-in for Readium kotlin-toolkit's Theme (org.readium.r2.navigator.preferences), which the
// registry does not serve. Own code, written from the app's calls.
package org.readium.r2.navigator.preferences

import androidx.annotation.ColorInt

/** Reading theme, with its page and text colours. */
enum class Theme(@ColorInt val backgroundColor: Int, @ColorInt val contentColor: Int) {
    LIGHT(0xFFFFFFFF.toInt(), 0xFF121212.toInt()),
    DARK(0xFF000000.toInt(), 0xFFFEFEFE.toInt()),
    SEPIA(0xFFFAF4E8.toInt(), 0xFF121212.toInt());
}
