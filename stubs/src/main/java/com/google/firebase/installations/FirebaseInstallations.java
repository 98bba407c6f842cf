// Stand-in for Firebase Installations (com.google.firebase.installations), whose installation id
// is registered with Google's servers; this build reaches none. Own code, written from the app's
// calls: the id is a random one made here, the same for the life of the process.
package com.google.firebase.installations;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseInstallations {

    private static final FirebaseInstallations instance = new FirebaseInstallations();

    /**
     * Firebase keeps its 22-character installation id across restarts; this one is a UUID.
     */
    private final String id = UUID.randomUUID().toString();

    private FirebaseInstallations() {
    }

    public static FirebaseInstallations getInstance() {
        return instance;
    }

    /** A task already completed with this install's id. */
    public Task<String> getId() {
        return Tasks.forResult(id);
    }
}
