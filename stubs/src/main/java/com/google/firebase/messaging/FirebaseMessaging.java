// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging), whose registration token
// comes from Google's servers; this build reaches none. Own code, written from the app's calls: the
// token is a random one made here, the same for the life of the process, and no message arrives.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {

    private static final FirebaseMessaging instance = new FirebaseMessaging();

    private final String token = UUID.randomUUID().toString().replace("-", "");

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return instance;
    }

    /** A task already completed with this install's token. */
    public Task<String> getToken() {
        // Completes at once; Firebase's task waits for the servers and can fail.
        return Tasks.forResult(token);
    }
}
