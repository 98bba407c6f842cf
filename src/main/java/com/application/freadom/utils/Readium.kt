/*
 * Holds the one Readium Streamer, built from the application context so no activity context is
 * kept.
 */
package com.application.freadom.utils

import android.content.Context
import org.readium.r2.streamer.Streamer

/**
 * The app's Readium components, made once by the application: the streamer that opens the EPUB
 * stories.
 */
class Readium(context: Context) {

    val streamer = Streamer(context.applicationContext)
}
