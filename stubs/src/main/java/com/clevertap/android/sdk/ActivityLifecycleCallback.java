// Stand-in for CleverTap's ActivityLifecycleCallback (com.clevertap.android.sdk). Own code, written
// from the app's calls: it watches the app's activities and records an "App Launched" event on the
// default instance when the first one resumes (in the log, like every event here).
package com.clevertap.android.sdk;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class ActivityLifecycleCallback {

    private static boolean registered;

    public static synchronized void register(final Application application) {
        if (registered) {
            return;
        }
        registered = true;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            private boolean launched;

            @Override
            public void onActivityResumed(Activity activity) {
                if (!launched) {
                    launched = true;
                    CleverTapAPI.getDefaultInstance(application).pushEvent("App Launched");
                }
            }

            // The created, started, paused, stopped, save-state and destroyed callbacks are empty
            // in this stub, while CleverTap's callback passes activity creation, resume and pause
            // on to its SDK.
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
