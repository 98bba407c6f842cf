package com.application.freadom.fragments.stories

/** Ignores the result of a skip-story request. */
internal val SkipStoryResultIgnorer: (Boolean) -> Unit = {}
