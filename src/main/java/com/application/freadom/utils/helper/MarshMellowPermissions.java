/*
 * Finds which runtime permissions in a set an activity still lacks and asks for them. Callers
 * first collect the missing ones with checkMissingPermissions, then pass that list to
 * requestMissingPermissions. The checkPermissionFor methods answer true only when nothing in their
 * constant list is missing. Storage permissions are left out of every check on Android 13 and
 * later.
 */
package com.application.freadom.utils.helper;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.application.freadom.utils.Constants;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permission checks and requests for an activity. Requests go through the activity, so
 * the result comes back to its onRequestPermissionsResult with the given request code.
 */
public class MarshMellowPermissions {

    /**
     * May be null; then every permission counts as missing and requests do nothing.
     */
    private final Activity activity;

    public MarshMellowPermissions(Activity activity) {
        this.activity = activity;
    }

    private boolean isGranted(String permission) {
        return activity != null
                && ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** The permissions of the list that are not granted yet (empty when all are). */
    public List<String> checkMissingPermissions(String[] permissions) {
        List<String> missing = new ArrayList<>();
        // A null array gives an empty list, which the check methods read as all granted.
        if (permissions == null) return missing;
        for (String permission : permissions) {
            // Storage permissions can no longer be granted from Android 13 on; they don't count.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && isStoragePermission(permission)) continue;
            // On Android 13 with READ_EXTERNAL_STORAGE and CAMERA both ungranted, only CAMERA is
            // listed.
            if (!isGranted(permission)) missing.add(permission);
        }
        return missing;
    }

    public String[] getMissingPermissions(List<String> missingPermissions) {
        // Null gives an empty array rather than null.
        if (missingPermissions == null) return new String[0];
        return missingPermissions.toArray(new String[0]);
    }

    public void requestMissingPermissions(List<String> missingPermissions, int requestCode) {
        // With nothing missing, no request is made, so the activity gets no permission result for
        // this code.
        if (activity == null || missingPermissions == null || missingPermissions.isEmpty()) return;
        ActivityCompat.requestPermissions(activity, getMissingPermissions(missingPermissions), requestCode);
    }

    public boolean checkPermissionForLocation() {
        return checkMissingPermissions(Constants.RuntimePermissions.LOCATION_PERMISSIONS).isEmpty();
    }

    public boolean checkPermissionForExternalStorage() {
        return checkMissingPermissions(Constants.RuntimePermissions.EXTERNAL_STORAGE_PERMISSIONS).isEmpty();
    }

    public boolean checkPermissionForRecordAudio() {
        return checkMissingPermissions(Constants.RuntimePermissions.AUDIO_PERMISSION).isEmpty();
    }

    public boolean checkPermissionForFilePicker() {
        return checkMissingPermissions(Constants.RuntimePermissions.FILE_PICKER_PERMISSIONS).isEmpty();
    }

    public boolean checkPermissionForFilePicker(boolean audioFilesAllowed) {
        // Picks the audio set when audio files are allowed, else the plain file picker set.
        return checkMissingPermissions(audioFilesAllowed
                ? Constants.RuntimePermissions.FILE_PICKER_AUDIO_PERMISSIONS
                : Constants.RuntimePermissions.FILE_PICKER_PERMISSIONS).isEmpty();
    }

    private static boolean isStoragePermission(String permission) {
        // Exact string match against the two storage permission names.
        return Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission)
                || Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission);
    }
}
