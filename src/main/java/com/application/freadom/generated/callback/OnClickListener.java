/*
 * Both fields are final and set once in the constructor, so a listener always reports the same
 * source id. The clicked View is passed through unchanged as the second argument.
 */
package com.application.freadom.generated.callback;

/**
 * Click listener as the data binding compiler generates it for layouts with lambda click
 * expressions: each instance carries the source id of its expression and hands the click to the
 * owning binding, which picks the expression by that id.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId , callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
