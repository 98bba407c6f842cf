/*
 * Click callbacks that the story completed screen's layout sends to its host.
 */
package com.application.freadom.fragments.stories

/**
 * Buttons of the story completed screen.
 */
interface NewStoryCompletedHandler {
    fun onCancelSeekbar()
    fun onClose()
    fun onLike()
    fun onShare()
    fun onShareExperience()
    fun onSuggestedStory()
    fun onTakeQuiz()
}
