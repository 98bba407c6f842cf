// Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics), which reports crashes to
// Google's servers; this build reaches none. Own code, written from the app's calls: only the
// collection switch; no crash is reported anywhere.
package com.google.firebase.crashlytics;

public class FirebaseCrashlytics {

    private static final FirebaseCrashlytics instance = new FirebaseCrashlytics();

    /**
     * Starts false; Crashlytics defaults to enabled unless the manifest disables it.
     */
    private volatile boolean collectionEnabled;

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return instance;
    }

    public boolean isCrashlyticsCollectionEnabled() {
        return collectionEnabled;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }
}
