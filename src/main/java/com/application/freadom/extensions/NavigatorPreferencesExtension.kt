/*
 * Both forms return the same navigatorPreferences store. The extension gets its own JVM name
 * because it and the function taking a Context would otherwise share one signature.
 */
package com.application.freadom.extensions

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/**
 * The reader's preferences store ([navigatorPreferences]), for callers that ask for it as a
 * function.
 */
@JvmName("navigatorPreferencesOf")
fun Context.getNavigatorPreferences(): DataStore<Preferences> = navigatorPreferences

fun getNavigatorPreferences(context: Context): DataStore<Preferences> = context.navigatorPreferences
