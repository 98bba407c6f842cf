/*
 * A single no-argument callback; the bound layout decides when it fires.
 */
package com.application.freadom.listeners;

/**
 * Click handler bound to the continue button of the onboarding layouts.
 */
public interface BaseButtonHandler {
    void onContinueButtonClick();
}
