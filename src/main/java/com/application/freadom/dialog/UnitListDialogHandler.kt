/*
 * Start unit and close are both argumentless; the implementer decides what each one does.
 */
package com.application.freadom.dialog

/**
 * Buttons of the guided path unit dialog.
 */
interface UnitListDialogHandler {
    fun onClickStartUnit()
    fun onCloseButtonCallBack()
}
