/*
 * Single back-button callback from a collection screen's layout.
 */
package com.application.freadom.fragments.stories

/**
 * Back button of a collection screen.
 */
interface CollectionHandler {
    fun onBackButtonCallBack()
}
