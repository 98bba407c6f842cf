/*
 * Callbacks for the buttons on a podcast episode description.
 */
package com.application.freadom.fragments

interface PodcastEpisodeDescriptionCallBack {
    fun onLikeButtonCallback()
    fun onListenButtonCallBack()
    fun onBackButtonCallBack()
    fun onFinishButtonCallBack()
}
