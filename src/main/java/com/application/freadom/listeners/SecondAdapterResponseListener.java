/*
 * Kept separate so a screen can tell the second adapter's events from the first's.
 */
package com.application.freadom.listeners;

/**
 * Same as {@link AdapterResponseListener}, for a screen that listens to a second adapter.
 */
public interface SecondAdapterResponseListener {
    void onSecondAdapterResponded(Object obj);
}
