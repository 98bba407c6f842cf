/*
 * Callbacks a detail screen sends to its handler: share, report, review, done, add assignment,
 * back and like.
 */
package com.application.freadom.fragments.individualactivitiesandthemes

interface NewActivityOrThemeDetailHandler {

    fun onShareActivity()

    fun onReportProblemClicked()

    fun onButtonActivityReviewClicked()

    fun onButtonDoneClicked()

    fun onAddAssignmentCallback()

    fun onBackPressed()

    fun onLikeActivityClicked()
}
