/*
 * Subclasses call takePicture or pickImageSingle. The result comes back through the launchers
 * registered at construction and is written to a timestamped JPEG in the cache's picked folder.
 * deliver then passes it to onImagesChosen as a one-element list. Failures to launch and failures
 * to copy both end in onError, which logs and shows a toast only while the fragment is added. The
 * video and audio callbacks are empty, so only image picks reach subclasses.
 */
package com.application.freadom.fragments.miscellaneous;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.application.freadom.R;
import com.application.freadom.fragments.BaseFragment;
import com.application.freadom.utils.AppLog;
import com.application.freadom.utils.Utils;
import com.kbeanie.multipicker.api.callbacks.AudioPickerCallback;
import com.kbeanie.multipicker.api.callbacks.ImagePickerCallback;
import com.kbeanie.multipicker.api.callbacks.VideoPickerCallback;
import com.kbeanie.multipicker.api.entity.ChosenAudio;
import com.kbeanie.multipicker.api.entity.ChosenImage;
import com.kbeanie.multipicker.api.entity.ChosenVideo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.List;

/**
 * Base of the screens that let the user pick a photo: takePicture opens the camera,
 * pickImageSingle the gallery. The picked image is copied into the app's cache and handed to
 * onImagesChosen as a ChosenImage whose thumbnail path is that copy. Screens override the
 * callbacks they need; the others do nothing, and a failed pick shows a toast.
 */
public abstract class BaseFilePickerFragment extends BaseFragment
        implements ImagePickerCallback, VideoPickerCallback, AudioPickerCallback {

    private static final String TAG = "BaseFilePickerFragment";

    /**
     * Registered as a field initializer because AndroidX requires registerForActivityResult before
     * the fragment is created; TakePicturePreview returns a small Bitmap rather than a file.
     */
    private final ActivityResultLauncher<Void> cameraLauncher =
            registerForActivityResult(new ActivityResultContracts.TakePicturePreview(), this::onPictureTaken);

    private final ActivityResultLauncher<String> galleryLauncher =
            registerForActivityResult(new ActivityResultContracts.GetContent(), this::onImagePicked);

    public void takePicture() {
        try {
            // launch can throw, for example when no app handles the request; the error then
            // becomes a toast instead of a crash.
            cameraLauncher.launch(null);
        } catch (Exception e) {
            onError(e.getMessage());
        }
    }

    public void pickImageSingle() {
        try {
            galleryLauncher.launch("image/*");
        } catch (Exception e) {
            onError(e.getMessage());
        }
    }

    private void onPictureTaken(Bitmap bitmap) {
        // A cancelled camera gives no picture and no callback.
        if (bitmap == null || getContext() == null) return;
        try {
            File file = newImageFile(getContext());
            try (OutputStream out = new FileOutputStream(file)) {
                // JPEG at quality 90; try-with-resources closes the stream before the file is
                // handed on.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            deliver(file);
        } catch (IOException e) {
            onError(e.getMessage());
        }
    }

    private void onImagePicked(Uri uri) {
        // Backing out of the gallery gives no uri and no callback.
        if (uri == null || getContext() == null) return;
        try {
            File file = newImageFile(getContext());
            // Both streams close before deliver runs, so the copy is complete when a subclass
            // reads it.
            try (InputStream in = getContext().getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                // openInputStream can return null; that case joins the IOException path.
                if (in == null) throw new IOException("image can't be read");
                byte[] buffer = new byte[8192];
                // Copies in 8192-byte chunks until read returns -1; a 20000-byte image takes three
                // reads: 8192, 8192 and 3616.
                int read;
                while ((read = in.read(buffer)) != -1) out.write(buffer, 0, read);
            }
            deliver(file);
        } catch (IOException e) {
            onError(e.getMessage());
        }
    }

    private void deliver(File file) {
        ChosenImage image = new ChosenImage();
        // Only the thumbnail path is set, and it points at the cached copy, not at the original
        // file.
        image.setThumbnailPath(file.getAbsolutePath());
        onImagesChosen(Collections.singletonList(image));
    }

    private static File newImageFile(Context context) {
        File dir = new File(context.getCacheDir(), "picked");
        // Created on first use; later picks reuse the folder.
        if (!dir.exists()) dir.mkdirs();
        // Each pick writes a new file named from the current time rather than overwriting an
        // earlier one.
        return new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
    }

    @Override
    public void onImagesChosen(List<ChosenImage> images) {
    }

    @Override
    public void onVideosChosen(List<ChosenVideo> videos) {
    }

    @Override
    public void onAudiosChosen(List<ChosenAudio> audios) {
    }

    @Override
    public void onError(String message) {
        AppLog.e(TAG, "file pick failed: " + message);
        // isAdded guards getString and getActivity, which need an attached fragment; message may
        // be null and is logged as such.
        if (isAdded()) Utils.showToast(getActivity(), getString(R.string.error_general));
    }
}
