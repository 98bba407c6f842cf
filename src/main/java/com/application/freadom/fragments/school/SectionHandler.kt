/*
 * Single click callback for the school section list's continue button.
 */
package com.application.freadom.fragments.school

/**
 * Continue button of the school section list.
 */
interface SectionHandler {
    fun onContinueButtonClick()
}
