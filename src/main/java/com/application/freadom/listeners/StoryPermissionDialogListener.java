/*
 * Two outcomes of the dialog, each a no-argument call to the implementer.
 */
package com.application.freadom.listeners;

/**
 * Choice made in the story permission dialog.
 */
public interface StoryPermissionDialogListener {
    void onTakeToStory();

    void onTakeToMyStory();
}
