/*
 * Downloads one file through a synchronous Retrofit call on a background thread, then saves it
 * either in the app's private files directory or in a folder under external storage chosen by file
 * type. doInBackground returns the saved File, or null when the argument count is wrong, the
 * response is unsuccessful, the request or copy throws, or the write fails. onPostExecute passes
 * that value to the listener. Unlike DownloadFileFromServer, this class has no onPreExecute, and
 * its save loops publish no progress.
 */
package com.application.freadom.utils.helper;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;

import com.application.freadom.controller.database.entity.CachedFiles;
import com.application.freadom.listeners.FileDownloadListener;
import com.application.freadom.utils.AppLog;
import com.application.freadom.utils.Utils;
import com.application.freadom.viewmodels.FilesViewModel;
import com.application.freadom.controller.network.NetworkController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Url;

public class DownloadPodcast extends AsyncTask<String, String, File> {
    private static final String TAG = "Dev testing";
    private final long MAX_CACHE_BUFFER_MB = 100;
    private ProgressDialog dialog;
    private Context context;
    private FileDownloadListener listener;
    private String fileType;
    private int lengthOfFile;
    private boolean saveInInternalStorage;
    private FilesViewModel viewModel;

    public DownloadPodcast(Context context, FileDownloadListener listener, String fileType, boolean saveInInternalStorage, FilesViewModel viewModel) {
        this.context = context;
        this.dialog = new ProgressDialog(context);
        this.listener = listener;
        this.fileType = fileType;
        this.saveInInternalStorage = saveInInternalStorage;
        this.viewModel = viewModel;
    }

    @Override
    protected File doInBackground(String... params) {
        // Exactly one URL is accepted; any other count returns null before any network work.
        if (params.length != 1) {
            return null;
        }

        Log.v(TAG, "before retrofit obj creation");
        String fileUrl = params[0];
        // Retrofit uses this base URL only to resolve a relative address; an absolute value passed
        // through @Url replaces it.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://example.com/")
                .build();
        Log.v(TAG, "after retrofit obj creation");
        DownloadService downloadService = retrofit.create(DownloadService.class);
        Log.v(TAG, "after service obj creation");
        // Only the request receives the converted address; the file names below are still taken
        // from the original fileUrl.
        Call<ResponseBody> call = downloadService.downloadFileWithDynamicUrlSync(NetworkController.toLocalBackend(fileUrl));
        Log.v(TAG, "after call obj creation");
        try {
            // Blocks the background thread until the response arrives; an IOException here or
            // while copying the body ends in the catch and yields null.
            Response<ResponseBody> response = call.execute();
            Log.v(TAG, "after retrofit call execute");
            // A non-2xx status only logs and falls through to return null.
            if (response.isSuccessful()) {
                Log.v(TAG, "after retrofit call successful");
                // Text after the last slash, e.g. "x/ep1.mp3" gives "ep1.mp3"; with no slash the
                // whole URL is used.
                String inputFileName = fileUrl.substring(fileUrl.lastIndexOf("/") + 1);
                InputStream is = response.body().byteStream();
                Log.v(TAG, "after getting input stream");
                if (is != null) {
                    if (saveInInternalStorage) {
                        // The internal name comes from Utils.getFileNameFromUrl, which can differ
                        // from inputFileName.
                        File destinationFile = Utils.createFileInInternalStorage(context, Utils.getFileNameFromUrl(fileUrl));
                        boolean isSuccess = saveFileInInternalStorage(is, destinationFile);
                        AppLog.i("TAG", "doc file path: " + destinationFile.getAbsolutePath());
                        return isSuccess ? destinationFile : null;
                    } else {
                        File file = new File(getStorageLoc(fileType), inputFileName);
                        // Copy errors are only logged; a partial file is deleted and null is
                        // returned.
                        saveFileOnLocalStorage(is, file);
                        return file.exists() ? file : null;
                    }
                } else return null;
            } else {
                Log.e("DownloadFileTask", "Download failed");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }


    @Override
    protected void onPostExecute(File filePath) {
        super.onPostExecute(filePath);
        // A failed download reaches the listener as a null file; the listener is not null-checked
        // here, unlike in DownloadFileFromServer.
        if (filePath != null) {
            Log.v(TAG, "after download complete");
        }
        listener.onDownloadComplete(filePath);
    }

    /**
     * Maps "pdf" and "epub" to Freadom/Documents and "video" and "audio" to Freadom/Media; null,
     * empty or other types use Freadom. Missing folders are created first.
     */
    private File getStorageLoc(String fileType) {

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
        File file = new File(Environment.getExternalStorageDirectory() + File.separator + folderType);
        if (!file.isDirectory()) {
            file.mkdirs();
        }

        return file;
    }

    private void saveFileOnLocalStorage(InputStream pdfFileInputStream, File file) {
        try {
            // Opening the stream creates or truncates the target file.
            OutputStream output = new FileOutputStream(file);
            try {
                byte[] data = new byte[8012];
                int count;
                // Copies up to 8012 bytes at a time until read returns -1.
                while ((count = pdfFileInputStream.read(data)) != -1) {
                    // writing data to  file
                    output.write(data, 0, count);
                }
                // flushing output
                output.flush();
            } finally {
                output.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Removing the partial file means the exists() check in doInBackground returns null
            // after a failed copy.
            file.delete();
        }
    }

    private boolean saveFileInInternalStorage(InputStream inputStream, File file) {
        try {
            // Writes by name only into the app's private files directory, regardless of
            // destinationFile's directory, and replaces any file with that name.
            FileOutputStream output = context.openFileOutput(file.getName(), Context.MODE_PRIVATE);
            try {
                byte[] data = new byte[8012];
                int count;
                while ((count = inputStream.read(data)) != -1) {
                    // writing data to  file
                    output.write(data, 0, count);
                }
                // flushing output
                output.flush();
                // If close in the finally block throws, that exception replaces this return and a
                // catch below returns false.
                return true;
            } finally {
                output.close();
            }
        } catch (IOException e) {
            AppLog.i(TAG, "io exception while downloading file");
            e.printStackTrace();
            return false;
        } catch (Exception e) {
            Log.v(TAG, "exception while downloading" + e.getLocalizedMessage());
            AppLog.i(TAG, "exception while downloading file");
            e.printStackTrace();
            return false;
        }
    }

    @Override
    protected void onProgressUpdate(String... progress) {
        Log.v(TAG, "progress....." + progress);
        if (listener != null) {
            listener.downloadProgress(Integer.parseInt(progress[0]));
        }
    }

    private void analyseStorage() {
        File intrnl = context.getFilesDir().getParentFile();
        File file = new File(intrnl.getAbsolutePath() + "/files");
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
            while (deletedSpace < 20 && fileList.size() > 0) {
                File filetoDelete = new File(file, fileList.get(0).getFileName());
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

    interface DownloadService {
        @GET
        Call<ResponseBody> downloadFileWithDynamicUrlSync(@Url String fileUrl);
    }

}
