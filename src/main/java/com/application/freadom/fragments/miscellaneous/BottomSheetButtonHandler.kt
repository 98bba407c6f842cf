/*
 * Two callbacks, one for each button of the phone number error sheet.
 */
package com.application.freadom.fragments.miscellaneous

/**
 * Buttons of the phone number error sheet.
 */
interface BottomSheetButtonHandler {
    fun onDismissButtonClicked()
    fun onPrimaryButtonClicked()
}
