/*
 * Two callbacks carrying the list position, so the implementer knows which unit's dialog was used.
 */
package com.application.freadom.fragments.freadomfuture

/**
 * Buttons of the unit dialog, for the unit at the given position.
 */
interface FreadomListHandler {
    fun onDialogButtonClose(position: Int)
    fun onDialogStartButton(position: Int)
}
