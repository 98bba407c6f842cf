/*
 * Cancel and done take no arguments, so the chosen grade does not travel through them.
 */
package com.application.freadom.dialog

/**
 * Buttons of the grade selection sheet.
 */
interface SelectGradeHandler {
    fun onCancelCallBack()
    fun onDoneButtonCallBack()
}
