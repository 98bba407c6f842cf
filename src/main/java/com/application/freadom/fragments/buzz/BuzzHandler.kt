/*
 * Callbacks that a buzz screen fires when the activity or news tab is chosen.
 */
package com.application.freadom.fragments.buzz

/**
 * Tabs of the buzz screen: activities or news.
 */
interface BuzzHandler {
    fun onActivityCallBack()
    fun onNewsCallBack()
}
