/*
 * Single click callback of the walkthrough's skip/done button.
 */
package com.application.freadom.fragments.splashandonboard

/**
 * Skip button of the walkthrough.
 */
interface WalkThroughHandler {
    fun onSkipButtonClicked()
}
