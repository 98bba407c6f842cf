// Stand-in for XML-to-PDF's SuccessResponse (com.gkemon.XMLtoPDF.model), which the registry does
// not serve. Own code, written from the app's calls: where the PDF was written.
package com.gkemon.XMLtoPDF.model;

import android.net.Uri;

public class SuccessResponse {

    private final Uri uri;
    private final String path;

    public SuccessResponse(Uri uri, String path) {
        this.uri = uri;
        this.path = path;
    }

    /** The written PDF (a file: or content: URI). */
    public Uri getUri() {
        return uri;
    }

    /** The file path when written to a folder; null when written to shared storage. */
    public String getPath() {
        return path;
    }
}
