// Stand-in for the lookups that the Kotlin Android Extensions compiler plugin generated for
// kotlinx.android.synthetic (the plugin is gone from Kotlin 2). Own code: finds a view by id in a
// fragment's view. Written in Java so the Kotlin accessors built on it keep a platform type, null
// when the fragment has no view, as the generated accessors were.
package kotlinx.android.synthetic;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class SyntheticViews {

    private SyntheticViews() {
    }

    public static <T extends View> T find(Fragment fragment, int id) {
        // A fresh findViewById runs on every access, whereas the plugin's accessors cached views
        // per fragment until onDestroyView.
        View root = fragment.getView();
        return root == null ? null : root.<T>findViewById(id);
    }
}
