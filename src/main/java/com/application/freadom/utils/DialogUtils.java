/*
 * Builds the two AlertDialogs of the rating flow and keeps the one on screen in a static field.
 * Showing either dialog first dismisses the current one, so only one is ever tracked. Each show is
 * skipped for a null context or a finishing activity. Button answers go back to the caller's
 * listener; with a null listener the dialog still shows and closes, but no callback is made.
 */
package com.application.freadom.utils;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.application.freadom.listeners.AlertDialogResponseListener;
import com.application.freadom.modals.request.FeedbackRequest;

/**
 * The two dialogs of the rating flow (BaseFragment.openRatingFlow): first "are you loving the
 * app?", then, on yes, the invitation to rate it in the store.
 */
public class DialogUtils {

    /**
     * Tracks only the last dialog shown; dismissAlertDialog drops the reference after closing it.
     */
    private static AlertDialog alertDialog;

    private DialogUtils() {
    }

    /** Answers of the rate-us dialog. */
    public interface CustomFeedbackDialogResponseListener {
        void onProceedButtonClicked(FeedbackRequest feedbackRequest);

        void onConfirmRedirectToPlayStoreButtonClicked();

        void onRejectRedirectToPlayStoreButtonClicked(boolean shouldSendNegativeFeedback);
    }

    /** Yes calls onYesButtonClicked, no calls onNoButtonClicked. */
    public static void showLovingUsAlertDialog(Context context, final AlertDialogResponseListener listener) {
        // When the dialog can't be shown, this returns without any callback, so the listener hears
        // nothing in that case.
        if (!canShow(context)) return;
        dismissAlertDialog();
        alertDialog = new AlertDialog.Builder(context)
                .setTitle("Loving Freadom?")
                .setMessage("Are you enjoying reading with us?")
                .setCancelable(true)
                .setPositiveButton("Yes", (dialog, which) -> {
                    // There is no explicit dismiss here, because an AlertDialog button click
                    // closes the dialog by itself. A following showRateUsDialog would also close
                    // it through dismissAlertDialog.
                    if (listener != null) listener.onYesButtonClicked();
                })
                .setNegativeButton("No", (dialog, which) -> {
                    dialog.dismiss();
                    if (listener != null) listener.onNoButtonClicked();
                })
                .show();
    }

    /**
     * "Rate now" sends a positive feedback and opens the store; "Later" declines without sending
     * a negative feedback.
     */
    public static void showRateUsDialog(Context context, final CustomFeedbackDialogResponseListener listener) {
        if (!canShow(context)) return;
        dismissAlertDialog();
        alertDialog = new AlertDialog.Builder(context)
                .setTitle("Rate us")
                .setMessage("Would you like to rate us on the Play Store?")
                .setCancelable(true)
                .setPositiveButton("Rate now", (dialog, which) -> {
                    dialog.dismiss();
                    if (listener != null) {
                        FeedbackRequest feedbackRequest = new FeedbackRequest();
                        feedbackRequest.setResponseType("yes");
                        // The yes feedback is handed over before the store redirect, so it is
                        // recorded before the app may leave for the store.
                        listener.onProceedButtonClicked(feedbackRequest);
                        listener.onConfirmRedirectToPlayStoreButtonClicked();
                    }
                })
                .setNegativeButton("Later", (dialog, which) -> {
                    dialog.dismiss();
                    if (listener != null) listener.onRejectRedirectToPlayStoreButtonClicked(false);
                })
                .show();
    }

    public static void dismissAlertDialog() {
        // isShowing stops a second dismiss of a dialog that is already closed. The field is reset
        // to null in every case, shown or not.
        if (alertDialog != null && alertDialog.isShowing()) {
            try {
                alertDialog.dismiss();
            } catch (IllegalArgumentException e) {
                // the window was already gone
            }
        }
        alertDialog = null;
    }

    private static boolean canShow(Context context) {
        if (context == null) return false;
        // Non-activity contexts always pass. An activity passes only while it is not finishing,
        // since adding a dialog window to a finishing activity can fail with a BadTokenException.
        return !(context instanceof Activity) || !((Activity) context).isFinishing();
    }
}
