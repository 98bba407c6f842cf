/*
 * The bundle is the only channel, so child and parent must agree on its keys.
 */
package com.application.freadom.listeners;

import android.os.Bundle;

/**
 * Lets a child screen pass a result bundle up to the screen that hosts it.
 */
public interface CommunicateToParentListener {
    void onCommunicated(Bundle data);
}
