/*
 * Helpers for recording files addressed by uri: one checks whether a file exists, the other
 * deletes it.
 */
package com.application.freadom.extensions

import android.content.Context
import android.net.Uri
import java.io.File

/** Whether the file behind the uri (a file uri or a plain path) exists. */
fun isFileExist(uri: Uri): Boolean {
    // A uri with no path counts as missing.
    val path = uri.path ?: return false
    return File(path).exists()
}

/** Deletes a recording file (a file uri or a plain path); a missing file is ignored. */
fun Context.deleteRecording(uri: Uri) {
    // Content uris are deleted through the resolver, and any failure there is swallowed; other
    // uris are treated as file paths.
    if (uri.scheme == "content") {
        try {
            contentResolver.delete(uri, null, null)
        } catch (e: Exception) {
            // not a deletable content entry
        }
        return
    }
    val path = uri.path ?: return
    val file = File(path)
    if (file.exists()) file.delete()
}
