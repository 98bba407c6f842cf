/*
 * downloadProgress reports an integer progress value during the transfer, and onDownloadComplete
 * reports the outcome once.
 */
package com.application.freadom.listeners;

import java.io.File;

/**
 * Progress and result of a file download (DownloadFileFromServer, DownloadPodcast). The file is
 * null when the download failed.
 */
public interface FileDownloadListener {
    void onDownloadComplete(File file);

    void downloadProgress(int progress);
}
