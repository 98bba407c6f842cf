/*
 * Click callbacks for a menu in which each entry has its own method with no arguments, and the
 * implementer decides what each entry opens.
 */
package com.application.freadom.fragments

interface SwitchChildHandler {
    fun onClickAssignments()
    fun onClickZeeApp()
    fun onClickWordGame()
    fun onClickSpeakingOlympiad()
    fun onClickPictionary()
    fun onClickSchoolCode()
    fun onClickAppInbox()
    fun onClickReleaseNotes()
    fun onClickHelp()
    fun onClickNotificationSettings()
    fun onClickWalkthrough()
    fun onClickTeacherDashboard()
    fun onClickBlog()
    fun onClickParentProfile()
    fun onClickLogout()
}
