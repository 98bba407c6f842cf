/*
 * A plain record naming a story, its author and its local file path.
 */
package com.application.freadom.modals.reading

data class EpubStory (
        val storyId : String,
        val localPath: String,
        val storyName: String,
        val storyAuthor: String,
)
