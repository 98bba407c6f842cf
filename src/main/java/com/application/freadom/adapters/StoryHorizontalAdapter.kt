package com.application.freadom.adapters

/** Horizontal story tray; the callback gets the tapped position (an Int). */
class StoryHorizontalAdapter(onStoryClicked: (Any) -> Unit) : StoryRowAdapter({ onStoryClicked(it) })
