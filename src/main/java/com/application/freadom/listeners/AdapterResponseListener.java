/*
 * The payload is untyped, so each implementer checks or casts it to whatever its adapter sends.
 */
package com.application.freadom.listeners;

/**
 * Callback through which adapters and view holders hand a tapped item (or a short event name)
 * back to the screen that owns them.
 */
public interface AdapterResponseListener {
    void onAdapterResponded(Object obj);
}
