/*
 * Wraps a FileUploadResponse beside the inherited AbstractResponse fields, so the URL is read as
 * getResult().getUrl() once result is non-null.
 */
package com.application.freadom.modals.response.loginSignUpResponse;

import com.application.freadom.modals.response.AbstractResponse;

/**
 * Response of the file upload calls.
 */
public class FileUploadResponseWrapper extends AbstractResponse {
    private FileUploadResponse result;

    public FileUploadResponse getResult() {
        return result;
    }

    public void setResult(FileUploadResponse result) {
        this.result = result;
    }

}
