/*
 * Four callbacks that the home feed's search bar and header controls forward to the implementer.
 */
package com.application.freadom.fragments.mainhomeflow

/**
 * Search bar and header buttons of the home feed.
 */
interface BaseHomeFeedHandler {
    fun onBackClick()
    fun onClearTextClick()
    fun onSearchClick()
    fun onStreaksClick()
}
