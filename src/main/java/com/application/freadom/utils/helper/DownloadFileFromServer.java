/*
 * Downloads the file at the first URL argument on a background thread and saves it either in the
 * app's private files directory or in a folder under external storage chosen by file type. The
 * resulting File, or null on any failure, reaches the listener in onPostExecute. For internal
 * saves, onPreExecute first measures the files directory and, above the cache limit, evicts files
 * listed by the view model. downloadFileFromServer records the content length in lengthOfFile, and
 * both save loops use it to publish percentage strings that onProgressUpdate turns into ints for
 * the listener.
 */
package com.application.freadom.utils.helper;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;

import com.application.freadom.controller.database.entity.CachedFiles;
import com.application.freadom.controller.network.NetworkController;
import com.application.freadom.listeners.FileDownloadListener;
import com.application.freadom.utils.AppLog;
import com.application.freadom.utils.Constants;
import com.application.freadom.utils.Utils;
import com.application.freadom.viewmodels.FilesViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.List;

public class DownloadFileFromServer extends AsyncTask<String, String, File> implements Constants.Global {
    private static final String TAG = DownloadFileFromServer.class.getSimpleName();
    /**
     * Cache limit in megabytes, compared only in analyseStorage, which runs only when the file is
     * saved internally.
     */
    private final long MAX_CACHE_BUFFER_MB = 100;
    private ProgressDialog dialog;
    private Context context;
    private FileDownloadListener listener;
    private String fileType;
    /**
     * Written by downloadFileFromServer before either save method runs, and used there as the
     * denominator of the progress percentage.
     */
    private int lengthOfFile;
    private boolean saveInInternalStorage;
    /**
     * Reset at the start of each external save and set on any exception, so doInBackground can
     * choose between the file and null.
     */
    private boolean localSaveFailed;
    private FilesViewModel viewModel;

    public DownloadFileFromServer(Context context, FileDownloadListener listener, String fileType, boolean saveInInternalStorage, FilesViewModel viewModel) {
        this.context = context;
        this.dialog = new ProgressDialog(context);
        this.listener = listener;
        this.fileType = fileType;
        this.saveInInternalStorage = saveInInternalStorage;
        this.viewModel = viewModel;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Runs on the UI thread before doInBackground, so any eviction is finished before the new
        // file is written.
        if (saveInInternalStorage && context != null) {
            analyseStorage();
        }
    }

    @Override
    protected File doInBackground(String... url) {

        String fileUrl = url[0];
        // Takes the text after the last slash, e.g. "a/b/story.pdf" gives "story.pdf"; with no
        // slash lastIndexOf is -1 and the whole string is kept.
        String inputFileName = fileUrl.substring(fileUrl.lastIndexOf("/") + 1);
        // Passing false leaves the connection's default timeouts, so the two zero arguments are
        // ignored.
        InputStream is = downloadFileFromServer(fileUrl,
                false, 0, 0);
        if (is != null) {
            if (saveInInternalStorage) {
                // The internal name comes from Utils.getFileNameFromUrl rather than from
                // inputFileName.
                File destinationFile = Utils.createFileInInternalStorage(context, Utils.getFileNameFromUrl(fileUrl));
                boolean isSuccess = saveFileInInternalStorage(is, destinationFile);
                AppLog.i("TAG", "doc file path: " + destinationFile.getAbsolutePath());
                return isSuccess ? destinationFile : null;
            } else {
                File file = new File(getStorageLoc(fileType), inputFileName);
                // A failed write is reported as null even though the file may already exist on
                // disk.
                saveFileOnLocalStorage(is, file);
                return localSaveFailed ? null : file;
            }
        } else return null;
    }

    @Override
    protected void onPostExecute(File filePath) {
        AppLog.i(TAG, "file: " + filePath);
        super.onPostExecute(filePath);
        if (listener != null) {
            listener.onDownloadComplete(filePath);
        }

        // Drops the context reference once the result has been delivered.
        context = null;
    }

    /**
     * Downloading file from server through Http URL connection
     *
     * @param url                - Server get address
     * @param doConfigConnection -  if true/false with(out) Fix connect time outs.
     * @param conTimeOut         - connect timeout, used only when doConfigConnection is true
     * @param readTimeOut        - read timeout, used only when doConfigConnection is true
     * @return InputStream - Return input stream from server.
     */
    private InputStream downloadFileFromServer(String url,
                                               boolean doConfigConnection, int conTimeOut, int readTimeOut) {

        // Stays null unless getInputStream succeeds, so every failure path yields null to
        // doInBackground.
        InputStream isInput = null;
        URL url_link = null;
        try {
            url_link = new URL(NetworkController.toLocalBackend(url));
            HttpURLConnection conn = (HttpURLConnection) url_link
                    .openConnection();

            conn.setDoInput(true);
            lengthOfFile = conn.getContentLength();
            if (doConfigConnection) {
                conn.setConnectTimeout(conTimeOut);
                conn.setReadTimeout(readTimeOut);
            }
            conn.connect();

            // The stream is returned open; the save methods read it to end of stream.
            isInput = conn.getInputStream();

        } catch (SocketTimeoutException e) {
            // something go wrong pass null to calling object
            return null;
        } catch (MalformedURLException e) {
            // Unlike the other catches this only logs, then falls through to return isInput, which
            // is still null.
            e.printStackTrace();
        } catch (IOException e) {
            return null;
        }
        return isInput;
    }

    private File getStorageLoc(String fileType) {

        // Null or empty fileType keeps this root folder, as does any type not listed below.
        String folderType = "Freadom";
        if (Utils.isNotEmpty(fileType)) {
            switch (fileType) {
                case "pdf":
                case "epub":
                    folderType = "Freadom/Documents";
                    break;

                case "video":
                case "audio":
                    folderType = "Freadom/Media";
                    break;

                default:
                    folderType = "Freadom";
                    break;
            }
        }
        // For example, "audio" resolves to Freadom/Media under the external storage root; missing
        // folders are created before returning.
        File file = new File(Environment.getExternalStorageDirectory() + File.separator + folderType);
        if (!file.isDirectory()) {
            file.mkdirs();
        }

        return file;
    }

    private void saveFileOnLocalStorage(InputStream pdfFileInputStream, File file) {
        localSaveFailed = false;
        try {
            OutputStream output = new FileOutputStream(file);
            try {
                // Each chunk of up to 8012 bytes is written as soon as it is read.
                byte[] data = new byte[8012];
                long total = 0;
                int count;
                while ((count = pdfFileInputStream.read(data)) != -1) {
                    total += count;
                    // writing data to  file
                    output.write(data, 0, count);
                    // progress bar
                    publishProgress("" + (int) ((total * 100) / lengthOfFile));

                }
                // flushing output
                output.flush();

            } finally {
                output.close();
            }
        } catch (Exception e) {
            localSaveFailed = true;
            e.printStackTrace();
        }
    }

    private boolean saveFileInInternalStorage(InputStream inputStream, File file) {
        try {
            // openFileOutput uses only the name and writes into the app's private files directory,
            // whatever directory destinationFile names.
            FileOutputStream output = context.openFileOutput(file.getName(), Context.MODE_PRIVATE);
            try {
                byte[] data = new byte[8012];
                long total = 0;
                int count;
                while ((count = inputStream.read(data)) != -1) {
                    total += count;
                    // writing data to  file
                    output.write(data, 0, count);
                    // progress bar
                    publishProgress(""+(int)((total*100)/lengthOfFile));
                }
                // flushing output
                output.flush();
                // The finally block still runs after this return; if close throws, the exception
                // replaces the return and the catch below yields false.
                return true;

            } finally {
                output.close();
            }
        } catch (IOException e) {
            AppLog.i(TAG, "io exception while downloading file");
            e.printStackTrace();
            return false;
        } catch (Exception e) {
            AppLog.i(TAG, "exception while downloading file");
            e.printStackTrace();
            return false;
        }
    }

    @Override
    protected void onProgressUpdate(String... progress) {
        Log.v("Dev testing", "progress....." + progress);
        if (listener != null) {
            listener.downloadProgress(Integer.parseInt(progress[0]));
        }
    }

    private void analyseStorage() {
        // Rebuilds the files directory path from its parent directory.
        File intrnl = context.getFilesDir().getParentFile();
        File file = new File(intrnl.getAbsolutePath() + "/files");
        // browseFiles returns bytes; e.g. 157286400 bytes becomes 150.0 MB, which exceeds the
        // limit and triggers eviction.
        double usedSpace = browseFiles(file) / 1024 / 1024;
        AppLog.d(TAG, "files folder uses " + usedSpace + " mb");
        if (usedSpace > MAX_CACHE_BUFFER_MB) {
            deleteFilesFromInternalStorage(file);
        }
    }

    private void deleteFilesFromInternalStorage(File file) {
        if (file != null && viewModel != null) {
            double deletedSpace = 0;
            List<CachedFiles> fileList = viewModel.getAllFiles();
            // Evicts entries in list order from the front until at least 20 MB are counted or the
            // list is empty; e.g. files of 8, 7 and 6 MB stop after the third with 21 MB.
            while (deletedSpace < 20 && fileList.size() > 0) {
                File filetoDelete = new File(file, fileList.get(0).getFileName());
                // File.length is 0 for a file that no longer exists, so such an entry is dropped
                // from the view model without counting toward the 20 MB.
                deletedSpace += filetoDelete.length() / 1024.0f / 1024.0f;
                AppLog.i(TAG, "delete file: " + fileList.get(0).getFileName() + ", file size: " + filetoDelete.length());
                AppLog.i(TAG, "deleted so far" + deletedSpace);
                filetoDelete.delete();
                AppLog.i(TAG, "file count in files directory: " + file.listFiles().length);
                viewModel.removeFile(fileList.get(0));
                fileList.remove(0);
            }

        }
    }

    private double browseFiles(File dir) {
        double usedSpace = 0;
        // Adds each entry's own length and, for subdirectories, their contents recursively.
        for (File f : dir.listFiles()) {
            usedSpace += f.length();
            AppLog.d(TAG, dir.getAbsolutePath() + "/" + f.getName() + " uses " + f.length() + " bytes");
            if (f.isDirectory()) {
                usedSpace += browseFiles(f);
            }
        }
        AppLog.d(TAG, dir.getAbsolutePath() + " uses " + usedSpace + " bytes");
        return usedSpace;
    }

}
