/*
 * Gives the app's fragments shared help with runtime permissions, navigation, analytics and a
 * rating and feedback flow. Permission requests go through one lazily created
 * MarshMellowPermissions helper. Each request first registers this fragment on the hosting
 * BaseActivity, and the results come back in onRequestPermissionsResult as flags that callers read
 * later. Navigation and analytics calls are handed to the host activity. onViewCreated must run
 * before the feedback callbacks, because it creates the view model they use.
 */
package com.application.freadom.fragments;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.application.freadom.R;
import com.application.freadom.activities.BaseActivity;
import com.application.freadom.activities.BaseFragmentActivity;
import com.application.freadom.controller.database.entity.profile.User;
import com.application.freadom.fragments.miscellaneous.FilePickerBottomSheetFragment;
import com.application.freadom.listeners.AlertDialogResponseListener;
import com.application.freadom.listeners.FileOptionSelectedListener;
import com.application.freadom.listeners.FragmentSelectionListener;
import com.application.freadom.modals.request.FeedbackRequest;
import com.application.freadom.utils.AppLog;
import com.application.freadom.utils.Constants;
import com.application.freadom.utils.DialogUtils;
import com.application.freadom.utils.Utils;
import com.application.freadom.utils.helper.MarshMellowPermissions;
import com.application.freadom.viewmodels.onboarding.UserViewModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Implementing the Constants interfaces lets request lists such as FILE_PICKER_PERMISSIONS and
 * FRAG_FILE_PICKER_BOTTOM_SHEET be used unqualified. The fragment is also its own listener for the
 * rating dialogs.
 */
public class BaseFragment extends Fragment implements
        Constants.MainFragments, Constants.Global, Constants.PrefConstants, Constants.RuntimePermissions,
        Constants.APIEndPoints, Constants.ActivityContentType, Constants.AnalyticsEvents,
        Constants.AnalyticsEventDataKeys, Constants.ChildObjectConstants, AlertDialogResponseListener,
        DialogUtils.CustomFeedbackDialogResponseListener {

    private static final String TAG = "BaseFragment";

    /**
     * A new container is created on every onViewCreated and cleared in onDestroyView. It is null
     * until the first view is created, so subclasses must not add to it earlier.
     */
    public CompositeDisposable compositeDisposable;
    /**
     * Created on first use by getMarshMellowPermissionInstance and bound to the activity attached
     * at that moment.
     */
    private MarshMellowPermissions marshMellowPermissions;
    /**
     * Stays null when the host does not implement FragmentSelectionListener, and openFragment then
     * does nothing.
     */
    private FragmentSelectionListener listener;
    private FilePickerBottomSheetFragment filePickerBottomSheetFragment;

    /**
     * These flags default to false and change only in onRequestPermissionsResult, so they reflect
     * the latest result for their request code.
     */
    private boolean shouldShowFilePicker;
    private boolean recordPermissionGiven;
    private boolean locationPermissionGiven;
    /**
     * Holds the caller's listener from openRatingFlow so yes and no clicks can be passed on; it is
     * replaced by the next openRatingFlow call.
     */
    private AlertDialogResponseListener mListener;
    /**
     * The feedback callbacks use this field without a null check, so they need the view to have
     * been created.
     */
    private UserViewModel userViewModel;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The type check keeps a host that does not implement the interface from causing a
        // ClassCastException.
        if (context instanceof FragmentSelectionListener) {
            listener = (FragmentSelectionListener) context;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        compositeDisposable = new CompositeDisposable();
        // Passing the fragment as owner scopes the view model to this fragment, not to its
        // activity.
        userViewModel = new ViewModelProvider(BaseFragment.this).get(UserViewModel.class);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Codes match the request methods below: 1 audio, 2 storage, 5 location, 8 file picker.
        // Code 3 shows the camera toast. For single-permission codes only the first result is
        // read.
        switch (requestCode) {
            case 2:
                // From Android 13 on, the storage result is ignored completely and no toast is
                // shown.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        return;
                    } else {
                        Utils.showToast(getActivity(), getString(R.string.error_storage_permission_denied));
                    }
                }
                break;

            case 1:
                // From Android 13 on, the result records the grant in recordPermissionGiven and
                // returns early without a toast.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        recordPermissionGiven = true;
                        return;
                    } else {
                        recordPermissionGiven = false;
                    }
                } else {
                    recordPermissionGiven = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    return;
                }
                // Reached only below Android 13 and only when recording was denied.
                Utils.showToast(getActivity(), getString(R.string.error_generic_permission_denied));
                break;

            case 3:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    return;
                } else {
                    Utils.showToast(getActivity(), getString(R.string.error_camera_permission_denied));
                }
                break;

            case 8:
                // The picker is allowed when at least one permission was granted. With results
                // [DENIED, GRANTED] the count is 1 of 2, so the flag becomes true. With [DENIED,
                // DENIED], or an empty array from a cancelled request, it becomes false.
                int permissionIsNotGrantedCount = 0;
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED)
                        permissionIsNotGrantedCount++;
                }
                if (grantResults.length == 0 || permissionIsNotGrantedCount == grantResults.length) {
                    // getString needs an attached fragment, so the toast is skipped after detach,
                    // but the flag is still reset.
                    if (isAdded())
                        Utils.showToast(getActivity(), getString(R.string.error_generic_permission_denied));
                    shouldShowFilePicker = false;
                } else {
                    shouldShowFilePicker = true;
                }
                break;

            case 5:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    locationPermissionGiven = true;
                } else {
                    locationPermissionGiven = false;
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Hides any loader so it cannot outlive the view. clear() disposes the pending
        // subscriptions, so their callbacks cannot reach a destroyed view.
        Utils.hideLoader();
        if (compositeDisposable != null)
            if (!compositeDisposable.isDisposed())
                compositeDisposable.clear();
    }

    /*
     * File Picker
     * */
    public void requestPermissionForFilePicker() {
        ((BaseActivity) getActivity()).setCurrentPermissionRequesterFragment(this);
        // The field is used directly on the next lines, so this call is what makes sure it is not
        // null.
        getMarshMellowPermissionInstance();
        if (!checkHasFilePickerPermissions()) {
            // Only the missing permissions are requested. When all are already granted no request
            // is made and shouldShowFilePicker keeps its old value, so callers check
            // checkHasFilePickerPermissions first.
            List<String> missingPermissionList = marshMellowPermissions.checkMissingPermissions(FILE_PICKER_PERMISSIONS);
            marshMellowPermissions.requestMissingPermissions(missingPermissionList, 8);
        }
    }

    public void requestPermissionForFilePicker(boolean audioFilesAllowed) {
        ((BaseActivity) getActivity()).setCurrentPermissionRequesterFragment(this);
        getMarshMellowPermissionInstance();
        if (!checkHasFilePickerPermissions(audioFilesAllowed)) {
            // Uses the audio variant of the permission list when audio files may be picked. The
            // result still arrives under code 8.
            List<String> missingPermissionList = marshMellowPermissions.checkMissingPermissions(audioFilesAllowed ? FILE_PICKER_AUDIO_PERMISSIONS : FILE_PICKER_PERMISSIONS);
            marshMellowPermissions.requestMissingPermissions(missingPermissionList, 8);
        }
    }

    /*
     * Audio Record
     * */
    public void requestPermissionForAudioRecord() {
        ((BaseActivity) getActivity()).setCurrentPermissionRequesterFragment(this);
        getMarshMellowPermissionInstance();
        if (!checkRecordAudioPermission()) {
            List<String> missingPermissionList = marshMellowPermissions.checkMissingPermissions(AUDIO_PERMISSION);
            // The answer lands in case 1 of onRequestPermissionsResult and sets
            // recordPermissionGiven.
            marshMellowPermissions.requestMissingPermissions(missingPermissionList, 1);
        }
    }

    /*
     * Location
     * */
    public void requestPermissionForLocation() {
        ((BaseActivity) getActivity()).setCurrentPermissionRequesterFragment(this);
        getMarshMellowPermissionInstance();
        if (!checkLocationPermission()) {
            List<String> missingPermissionList = marshMellowPermissions.checkMissingPermissions(LOCATION_PERMISSIONS);
            // The answer lands in case 5 and sets locationPermissionGiven.
            marshMellowPermissions.requestMissingPermissions(missingPermissionList, 5);
        }
    }

    /*
     * External Storage
     * */
    public void requestPermissionForStorage() {
        ((BaseActivity) getActivity()).setCurrentPermissionRequesterFragment(this);
        getMarshMellowPermissionInstance();
        if (!checkStoragePermission()) {
            List<String> missingPermissionList = marshMellowPermissions.checkMissingPermissions(EXTERNAL_STORAGE_PERMISSIONS);
            // The answer lands in case 2, which shows a denial toast only below Android 13.
            marshMellowPermissions.requestMissingPermissions(missingPermissionList, 2);
        }
    }


    /**
     * Each check method asks the shared helper about the current grant state; nothing is cached
     * here.
     */
    public boolean checkHasFilePickerPermissions() {
        return getMarshMellowPermissionInstance().checkPermissionForFilePicker();
    }

    public boolean checkHasFilePickerPermissions(boolean audioFilesAllowed) {
        return getMarshMellowPermissionInstance().checkPermissionForFilePicker(audioFilesAllowed);
    }

    public boolean checkRecordAudioPermission() {
        return getMarshMellowPermissionInstance().checkPermissionForRecordAudio();
    }

    public boolean checkLocationPermission() {
        return getMarshMellowPermissionInstance().checkPermissionForLocation();
    }

    public boolean checkStoragePermission() {
        return getMarshMellowPermissionInstance().checkPermissionForExternalStorage();
    }

    public void openFragment(int fragmentId, Bundle args) {
        // The call is silently dropped unless the fragment is added, its host is a
        // BaseFragmentActivity and the listener was captured in onAttach.
        if (isAdded() && getActivity() != null && (getActivity() instanceof BaseFragmentActivity) && listener != null)
            listener.onFragmentSelected(fragmentId, args);
    }

    public void finishActivity() {
        if (isAdded() && getActivity() != null)
            getActivity().finish();
    }

    public void navigateBack() {
        if (isAdded() && getActivity() != null)
            ((BaseActivity) getActivity()).navigateBack();
    }

    /**
     * Stays false until a file-picker request has completed with at least one grant.
     */
    public boolean isShouldShowFilePicker() {
        return shouldShowFilePicker;
    }

    /**
     * Reads the flag set by the code 1 result, which on Android 13 and above is stored without a
     * toast.
     */
    public boolean isShouldAllowRecording() {
        return recordPermissionGiven;
    }

    public void showFilePickerSheet(int uploadType, FileOptionSelectedListener listener) {
        filePickerBottomSheetFragment = new FilePickerBottomSheetFragment();
        Bundle bundle = new Bundle();
        // The upload type is passed under the key "arg1" for the bottom sheet to read.
        bundle.putInt("arg1", uploadType);
        filePickerBottomSheetFragment.setArguments(bundle);
        filePickerBottomSheetFragment.setCommunicationListener(listener);
        // When the fragment is not added, the sheet is built and stored but never shown.
        if (isAdded()) {
            filePickerBottomSheetFragment.show(getChildFragmentManager(), String.valueOf(FRAG_FILE_PICKER_BOTTOM_SHEET));
        }
    }

    /**
     * Acts only on the sheet most recently created by showFilePickerSheet.
     */
    public void dismissFilePickerBottomSheet() {
        if (filePickerBottomSheetFragment != null)
            filePickerBottomSheetFragment.dismiss();
    }

    public MarshMellowPermissions getMarshMellowPermissionInstance() {
        if (marshMellowPermissions == null)
            marshMellowPermissions = new MarshMellowPermissions(getActivity());
        return marshMellowPermissions;
    }

    /**
     * The return value of delete is ignored, and a path that does not exist is a no-op.
     */
    public void deleteSavedFile(String filePath) {
        File file = new File(filePath);
        if (file.exists())
            file.delete();
    }

    /**
     * Fits as an Rx error consumer: it prints the stack trace, logs the message and hides any
     * loader a request may have left showing.
     */
    public void handleError(Throwable throwable) {
        throwable.printStackTrace();
        AppLog.e(TAG, "error:" + throwable.getLocalizedMessage());
        Utils.hideLoader();
    }

    public void sendCleverTapEvent(String eventName, Map<String, ?> props) {
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).sendCleverTapEvent(eventName, new HashMap<String, Object>(props));
        }
    }

    public void sendFirebaseEvent(String eventName, Bundle props) {
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).sendFirebaseEvent(eventName, props);
        }
    }

    public void sendMixPanelEvent(String eventName, JSONObject props) {
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).sendMixPanelEvent(eventName, props);
        }
    }

    /**
     * Like the other analytics helpers, it quietly does nothing while the fragment has no
     * activity.
     */
    public void identifyMixPanelUser(User childUser, User parentUser) {
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).identifyMixPanelUser(childUser, parentUser);
        }
    }

    public void logoutMixPanelUser() {
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).logoutMixPanelUser();
        }
    }

    public void openRatingFlow(AlertDialogResponseListener listener) {
        // The dialog gets this fragment as its listener, so clicks reach this class first and are
        // passed on through mListener.
        DialogUtils.showLovingUsAlertDialog(getActivity(), this);
        mListener = listener;
    }

    @Override
    public void onYesButtonClicked() {
        // Closes the first dialog before opening the rate-us dialog. Passing this routes that
        // dialog's answers to the proceed, confirm and reject callbacks below.
        DialogUtils.dismissAlertDialog();
        DialogUtils.showRateUsDialog(getActivity(), this);
        if (mListener != null) {
            mListener.onYesButtonClicked();
        }
    }

    @Override
    public void onNoButtonClicked() {
        // The caller hears about the click before the "no" feedback is submitted through the view
        // model.
        if (mListener != null) {
            mListener.onNoButtonClicked();
        }
        /*
         * call submit feedback api*/

        FeedbackRequest feedbackRequest = new FeedbackRequest();
        feedbackRequest.setResponseType("no");
        userViewModel.requestSubmitFeedback(feedbackRequest);
    }

    @Override
    public void onProceedButtonClicked(FeedbackRequest feedbackRequest) {
        /*
         * call submit feedback api*/
        userViewModel.requestSubmitFeedback(feedbackRequest);
    }

    @Override
    public void onConfirmRedirectToPlayStoreButtonClicked() {
        final String appPackageName = getActivity().getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    @Override
    public void onRejectRedirectToPlayStoreButtonClicked(boolean shouldSendNegativeFeedback) {
        // Feedback of "no" is sent only when the dialog asks for it; otherwise declining does
        // nothing.
        if (shouldSendNegativeFeedback) {

            /*
             * call submit feedback api*/
            FeedbackRequest feedbackRequest = new FeedbackRequest();
            feedbackRequest.setResponseType("no");
            userViewModel.requestSubmitFeedback(feedbackRequest);
        }
    }
}
