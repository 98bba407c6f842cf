/*
 * Declares four no-argument callbacks: view plans, purchase, book trial class and live-class
 * plans.
 */
package com.application.freadom.fragments.childprofile

interface PaymentHandler {
    fun onViewPlanCallBack()
    fun onPurchasePlanCallBack()
    fun onBookTrialClassCallBack()
    fun onLiveClassPlans()
}
