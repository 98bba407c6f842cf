// Stand-in for Firebase Analytics (com.google.firebase.analytics), which sends events to Google's
// servers; this build reaches none. Own code, written from the app's calls: while collection is
// on, each event and its parameters are written to the Android log, and go nowhere else.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class FirebaseAnalytics {

    private static final String TAG = "FirebaseAnalytics";

    private static FirebaseAnalytics instance;

    private volatile boolean collectionEnabled = true;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public void logEvent(String name, Bundle params) {
        if (collectionEnabled) {
            // No name check here; Firebase drops events whose names are invalid, e.g. over 40
            // characters.
            Log.i(TAG, "event " + name + " " + params);
        }
    }
}
