/*
 * Interface a screen for adding a child implements for image, details, sign-in, grade and section
 * actions.
 */
package com.application.freadom.fragments.parentloginsignup

interface AddNewChildHandler {
    fun onSelectChildImageCallBack()
    fun onChildDetailsSubmitCallBack()
    fun onSignInButtonCallBack()
    fun onSelectChildGradeCallBack()
    fun onSelectChildSectionCallBack()
}
