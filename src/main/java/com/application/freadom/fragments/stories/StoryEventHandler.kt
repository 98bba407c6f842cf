/*
 * Callbacks from the story reader's page and player controls.
 */
package com.application.freadom.fragments.stories

/**
 * Reader controls of the story screens: pages, docked audio player, close and finish.
 */
interface StoryEventHandler {
    fun closeDockedPlayer()
    fun closeFile()
    fun finishStory()
    fun nextPage()
    fun playPauseDockedPlayer()
    fun previousPage()
}
