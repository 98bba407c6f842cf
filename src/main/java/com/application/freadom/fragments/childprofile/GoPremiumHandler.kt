/*
 * Declares two no-argument callbacks: close and purchase plan.
 */
package com.application.freadom.fragments.childprofile

interface GoPremiumHandler {
    fun onCloseCallBack()
    fun onPurchasePlanCallBack()
}
