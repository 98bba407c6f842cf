/*
 * Callbacks for a child registration screen: back, state, section and grade pickers, and start
 * learning.
 */
package com.application.freadom.fragments.splashandonboard

interface ChildRegistrationHandler {
    fun onBackButtonCallBack()
    fun onPickStateCallback()
    fun onPickSectionCallBack()
    fun onPickGradeCallBack()
    fun onStartLearningButtonCallBack()
}
