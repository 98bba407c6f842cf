/*
 * Holds a single URL string for an uploaded file; it is null until set.
 */
package com.application.freadom.modals.response.loginSignUpResponse;

/**
 * An uploaded file's URL.
 */
public class FileUploadResponse {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
