package com.application.freadom.fragments.epub

import org.readium.r2.navigator.preferences.FontFamily

/**
 * Adds a Literata entry usable wherever FontFamily constants are expected.
 */
val FontFamily.Companion.LITERATA: FontFamily
        get() = FontFamily("Literata")
