/*
 * Callbacks for the actions on a finished podcast episode screen.
 */
package com.application.freadom.fragments

interface PodcastEpisodeCompletedHandler {
    fun onLike()
    fun onShare()
    fun onShareExperience()
    fun onClose()
    fun onSuggestedStory()
    fun onCancelSeekbar()

}
