/*
 * Implementers handle both outcomes; neither method receives any argument from the dialog.
 */
package com.application.freadom.listeners;

/**
 * Answer of a yes/no alert dialog (Utils.showAlertDialog): the positive button calls
 * onYesButtonClicked, the negative one onNoButtonClicked.
 */
public interface AlertDialogResponseListener {
    void onYesButtonClicked();

    void onNoButtonClicked();
}
