/*
 * Declares no-argument callbacks for dismiss, grade, section, profile picture and save.
 */
package com.application.freadom.fragments.childprofile

interface EditChildInfoHandler {
    fun onDismiss()
    fun onSelectGradeClicked()
    fun onSelectSectionClicked()
    fun onProfilePic()
    fun onSave()
}
