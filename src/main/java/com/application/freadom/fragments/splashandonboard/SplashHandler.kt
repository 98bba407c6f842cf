/*
 * Declares the splash screen's student and teacher login click callbacks on top of the shared
 * button handler.
 */
package com.application.freadom.fragments.splashandonboard

import com.application.freadom.listeners.BaseButtonHandler

interface SplashHandler : BaseButtonHandler {

    fun onLoginStudentButtonClick()

    fun onLoginTeacherButtonClick()
}
