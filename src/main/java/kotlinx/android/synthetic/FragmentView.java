/*
 * Finds a view by id under a fragment's root view for the generated Fragment properties.
 */
package kotlinx.android.synthetic;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * The Fragment receivers' lookup of the synthetic stand-ins: null while the fragment has no view, as the plugin's
 * getters gave. Its result is a platform type in Kotlin, so callers may use a view with or without a null check.
 */
public final class FragmentView {
    private FragmentView() {
    }

    public static <T extends View> T find(Fragment fragment, int id) {
        View view = fragment.getView();
        // findViewById also gives null when no view under the root has this id.
        return view == null ? null : view.<T>findViewById(id);
    }
}
