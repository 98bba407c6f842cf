package com.application.freadom.adapters

import com.application.freadom.listeners.StoryClickListener

/** Vertical story list; onStoryClicked gets the tapped position (an Int). */
class StoryVerticalAdapter(listener: StoryClickListener) : StoryRowAdapter({ listener.onStoryClicked(it) })
