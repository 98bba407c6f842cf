// Stand-in for kbeanie multipicker's PickerCallback (com.kbeanie.multipicker.api.callbacks); see
// ChosenImage. Own code, written from the app's calls. A Java interface, so that Kotlin overriders
// may declare the list parameters nullable or not.
package com.kbeanie.multipicker.api.callbacks;

public interface PickerCallback {

    /** Picking failed; message says why. */
    void onError(String message);
}
