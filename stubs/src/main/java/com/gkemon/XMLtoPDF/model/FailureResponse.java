// Stand-in for XML-to-PDF's FailureResponse (com.gkemon.XMLtoPDF.model), which the registry does
// not serve. Own code, written from the app's calls: why no PDF was written.
package com.gkemon.XMLtoPDF.model;

public class FailureResponse {

    private final Throwable throwable;

    public FailureResponse(Throwable throwable) {
        this.throwable = throwable;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public String getErrorMessage() {
        return throwable != null ? throwable.getMessage() : null;
    }
}
