package com.application.freadom.adapters

/** Similar stories under a story's description; the callback gets the tapped position (an Int). */
class SimilarStoriesAdapter(onStoryClicked: (Any) -> Unit) : StoryRowAdapter({ onStoryClicked(it) })
