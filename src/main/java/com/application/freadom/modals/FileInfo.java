/*
 * A two-field mutable holder with no checks. Path and type both start null until set, and nothing
 * ties the type to the file's actual content.
 */
package com.application.freadom.modals;

/**
 * A local file to upload and its media type ("audio", "image", ...).
 */
public class FileInfo {
    private String filePath;
    private String fileType;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

}
