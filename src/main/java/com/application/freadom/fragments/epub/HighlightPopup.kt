/*
 * Defines an internal class whose suspending run method returns immediately.
 */
package com.application.freadom.fragments.epub

internal class HighlightPopup {
    suspend fun run(){
    }
}
