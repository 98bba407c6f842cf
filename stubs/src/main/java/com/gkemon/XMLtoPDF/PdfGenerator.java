// Stand-in for XML-to-PDF's PdfGenerator (com.gkemon.XMLtoPDF), which the registry does not serve.
// Own code, written from the app's calls: draws the given views, one page each, into a PDF with the
// platform's android.graphics.pdf.PdfDocument and writes it to <folder>/<file name>.pdf, or, with
// savePDFSharedStorage, into the shared Downloads collection (MediaStore); then optionally opens it.
package com.gkemon.XMLtoPDF;

import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.gkemon.XMLtoPDF.model.FailureResponse;
import com.gkemon.XMLtoPDF.model.SuccessResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class PdfGenerator {

    private static final String TAG = "PdfGenerator";
    private static final String MIME_PDF = "application/pdf";

    private PdfGenerator() {
    }

    public static Builder getBuilder() {
        return new Builder();
    }

    /** What to do with the PDF once it is written. */
    public enum ActionAfterPDFGeneration {
        /** Offer the PDF to a viewer app. */
        OPEN
    }

    /**
     * Writes PDFs into the shared Downloads collection on behalf of an activity; registered on
     * that activity's lifecycle, it lets go of the activity when it is destroyed.
     */
    public static class XmlToPDFLifecycleObserver implements LifecycleEventObserver {

        private ComponentActivity activity;

        public XmlToPDFLifecycleObserver(ComponentActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                source.getLifecycle().removeObserver(this);
                activity = null;
            }
        }

        /** Creates an empty PDF entry named fileName under folder in Downloads. */
        Uri createDownload(String folder, String fileName) throws IOException {
            if (activity == null) throw new IOException("The activity of this observer is gone");
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                throw new IOException("Shared storage needs API 29 or later");
            }
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            values.put(MediaStore.MediaColumns.MIME_TYPE, MIME_PDF);
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, relativeDownloadPath(folder));
            Uri uri = activity.getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
            if (uri == null) throw new IOException("MediaStore did not create " + fileName);
            return uri;
        }

        ContentResolver contentResolver() {
            return activity != null ? activity.getContentResolver() : null;
        }

        /** Turns a folder name or absolute path into a path below the Downloads collection. */
        private static String relativeDownloadPath(String folder) {
            String rel = folder != null ? folder : "";
            String root = Environment.getExternalStorageDirectory().getAbsolutePath();
            if (rel.startsWith(root)) rel = rel.substring(root.length());
            while (rel.startsWith("/")) rel = rel.substring(1);
            if (!rel.startsWith(Environment.DIRECTORY_DOWNLOADS)) {
                rel = rel.isEmpty() ? Environment.DIRECTORY_DOWNLOADS : Environment.DIRECTORY_DOWNLOADS + "/" + rel;
            }
            return rel;
        }
    }

    /** Collects what to draw and where to write it; build() does the work. */
    public static final class Builder {

        private ComponentActivity context;
        private final List<View> views = new ArrayList<>();
        private String fileName;
        private String folder;
        private XmlToPDFLifecycleObserver sharedStorage;
        private ActionAfterPDFGeneration action;

        private Builder() {
        }

        public Builder setContext(ComponentActivity context) {
            this.context = context;
            return this;
        }

        /** The pages come from views (the only source this stand-in has). */
        public Builder fromViewSource() {
            return this;
        }

        /** Each view becomes one page, in order. */
        public Builder fromView(View... views) {
            this.views.addAll(Arrays.asList(views));
            return this;
        }

        public Builder setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public Builder setFolderNameOrPath(String folder) {
            this.folder = folder;
            return this;
        }

        public Builder savePDFSharedStorage(XmlToPDFLifecycleObserver observer) {
            this.sharedStorage = observer;
            return this;
        }

        public Builder actionAfterPDFGeneration(ActionAfterPDFGeneration action) {
            this.action = action;
            return this;
        }

        /** Writes the PDF now, on the calling thread, telling listener each step. */
        public void build(PdfGeneratorListener listener) {
            if (listener != null) listener.onStartPDFGeneration();
            Uri uri;
            String path = null;
            try {
                if (context == null) throw new IllegalStateException("setContext was not called");
                if (views.isEmpty()) throw new IllegalStateException("fromView was not called");
                String name = (fileName == null || fileName.isEmpty() ? "document" : fileName) + ".pdf";
                PdfDocument document = new PdfDocument();
                try {
                    render(document);
                    if (sharedStorage != null) {
                        uri = sharedStorage.createDownload(folder, name);
                        ContentResolver resolver = sharedStorage.contentResolver();
                        try (OutputStream out = resolver != null ? resolver.openOutputStream(uri) : null) {
                            if (out == null) throw new IOException("Cannot write " + uri);
                            document.writeTo(out);
                        }
                    } else {
                        File dir = folder == null || folder.isEmpty()
                                ? context.getFilesDir()
                                : new File(folder).isAbsolute() ? new File(folder) : new File(context.getFilesDir(), folder);
                        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("Cannot create " + dir);
                        File file = new File(dir, name);
                        try (OutputStream out = new FileOutputStream(file)) {
                            document.writeTo(out);
                        }
                        path = file.getAbsolutePath();
                        uri = Uri.fromFile(file);
                    }
                } finally {
                    document.close();
                }
            } catch (Exception e) {
                if (listener != null) {
                    listener.onFinishPDFGeneration();
                    listener.onFailure(new FailureResponse(e));
                }
                return;
            }
            if (listener != null) {
                listener.onFinishPDFGeneration();
                listener.onSuccess(new SuccessResponse(uri, path));
            }
            if (action == ActionAfterPDFGeneration.OPEN) open(uri);
        }

        private void render(PdfDocument document) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            int pageNumber = 1;
            for (View view : views) {
                if (view.getWidth() == 0 || view.getHeight() == 0) {
                    // A view that was never laid out gets the screen width and the height it wants.
                    view.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
                }
                int width = Math.max(1, view.getWidth());
                int height = Math.max(1, view.getHeight());
                PdfDocument.Page page = document.startPage(
                        new PdfDocument.PageInfo.Builder(width, height, pageNumber++).create());
                view.draw(page.getCanvas());
                document.finishPage(page);
            }
        }

        private void open(Uri uri) {
            Intent intent = new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(uri, MIME_PDF)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException | SecurityException e) {
                Log.w(TAG, "No app opened " + uri, e);
            } catch (RuntimeException e) {
                // file: URIs may not leave the app (FileUriExposedException).
                Log.w(TAG, "Could not open " + uri, e);
            }
        }
    }
}
