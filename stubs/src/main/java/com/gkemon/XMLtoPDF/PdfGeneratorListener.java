// Stand-in for XML-to-PDF's PdfGeneratorListener (com.gkemon.XMLtoPDF), which the registry does
// not serve. Own code, written from the app's calls: the steps of one PDF generation.
package com.gkemon.XMLtoPDF;

import android.util.Log;

import com.gkemon.XMLtoPDF.model.FailureResponse;
import com.gkemon.XMLtoPDF.model.SuccessResponse;

public abstract class PdfGeneratorListener {

    private static final String TAG = "PdfGenerator";

    public abstract void onStartPDFGeneration();

    /** Called when generation is over, whether it worked or not (before onSuccess/onFailure). */
    public abstract void onFinishPDFGeneration();

    public void onSuccess(SuccessResponse response) {
        if (response != null) Log.i(TAG, "PDF written: " + response.getUri());
    }

    public void onFailure(FailureResponse failureResponse) {
        Log.e(TAG, "PDF not written", failureResponse != null ? failureResponse.getThrowable() : null);
    }
}
