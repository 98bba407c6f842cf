/*
 * One no-argument hook; the visible fragment decides what back means there.
 */
package com.application.freadom.listeners;

/**
 * Lets the visible fragment take over the host activity's back press.
 */
public interface OnBackPressedCustomListener {
    void onBackPressedCustom();
}
