/*
 * Both callbacks pass the tapped item untyped, for the implementer to cast.
 */
package com.application.freadom.listeners;

/**
 * Taps on a story card and on its like button.
 */
public interface StoryClickListener {
    void onStoryClicked(Object data);

    void onLikeStoryClicked(Object data);
}
