/*
 * Holds a read-along story's id, URL, thumbnail and title, all as strings.
 */
package com.application.freadom.modals.reading

data class ReadAlongStoryData (
val storyId: String,
val storyUrl: String,
val storyThumbnail: String,
val storyTitle: String,
)
