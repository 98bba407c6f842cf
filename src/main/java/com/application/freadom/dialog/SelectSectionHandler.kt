/*
 * Cancel and done take no arguments, so the chosen section does not travel through them.
 */
package com.application.freadom.dialog

/**
 * Buttons of the section selection sheet.
 */
interface SelectSectionHandler {
    fun onCancelCallBack()
    fun onDoneButtonCallBack()
}
