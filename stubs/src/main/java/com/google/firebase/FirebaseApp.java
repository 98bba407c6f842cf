// Stand-in for Firebase's FirebaseApp (com.google.firebase). The real one needs the values the
// google-services plugin writes and then talks to Google's servers; this build reaches neither.
// Own code, written from the app's calls: initializeApp makes the one default app, which needs no
// settings.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {

    private static FirebaseApp defaultApp;

    private FirebaseApp() {
    }

    /**
     * Always succeeds; Firebase's returns null without google-services values.
     */
    public static synchronized FirebaseApp initializeApp(Context context) {
        if (defaultApp == null) {
            defaultApp = new FirebaseApp();
        }
        return defaultApp;
    }
}
