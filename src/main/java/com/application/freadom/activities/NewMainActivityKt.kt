@file:JvmName("NewMainActivityKt")

package com.application.freadom.activities

import android.util.Log

// used for print something on logcat in red text
fun Any?.vlog() {
    Log.e("fatal", this.toString())
}

/**
 * Prints toString() at verbose level, including "null" for a null receiver.
 */
fun Any?.debugLog() {
    Log.v("Debug Tag", this.toString())
}

/** Same as [debugLog], for callers that pass the message as an argument. */
@JvmName("debugLogMessage")
fun debugLog(message: Any?) = message.debugLog()
