/*
 * Loads an app font from assets and keeps it in a map keyed by asset path, so each file is read
 * once per process. The Custom views call typefaceFor from their init blocks.
 */
package com.application.freadom.customviews

import android.content.Context
import android.graphics.Typeface

/**
 * The app's two fonts from assets, loaded once: regular text and bold (medium) text.
 */
internal object FontCache {
    private const val REGULAR = "fonts/Rubik-Regular.ttf"
    private const val MEDIUM = "fonts/Rubik-Medium.ttf"
    private val cache = HashMap<String, Typeface?>()

    fun typefaceFor(context: Context, current: Typeface?): Typeface? {
        val path = if (current?.isBold == true) MEDIUM else REGULAR
        // A failed load is stored as null too, so a missing asset is not retried and callers keep
        // their default typeface.
        return cache.getOrPut(path) {
            try {
                Typeface.createFromAsset(context.assets, path)
            } catch (e: RuntimeException) {
                null
            }
        }
    }
}
