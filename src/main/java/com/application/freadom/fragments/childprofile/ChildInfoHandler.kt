/*
 * Called from the child info screen's add-code and edit buttons.
 */
package com.application.freadom.fragments.childprofile

/**
 * Buttons of the child info screen.
 */
interface ChildInfoHandler {
    fun addSchoolCode()
    fun editChildInfo()
}
