/*
 * Called when the plan screen is closed or a purchase is started.
 */
package com.application.freadom.fragments.childprofile

/**
 * Buttons of the choose plan screen.
 */
interface ChoosePlanHandler {
    fun onCloseCallBack()
    fun onPurchasePlanCallBack()
}
