/*
 * Callbacks through which a story description screen hands its button taps and story finish to an
 * implementer.
 */
package com.application.freadom.fragments.stories

interface StoryDescriptionCallBack {
    fun onShareCallBack()

    fun onLikeCallBack()

    fun onReadButtonCallBack()

    fun onBackButtonCallBack()

    fun onAddAssignmentCallback()

    fun onReportFileCallBack()

    fun onStoryFinishCallBack()
}
