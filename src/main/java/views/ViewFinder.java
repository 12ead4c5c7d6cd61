package views;

import android.view.View;

/**
 * Looks up a child view of an inflated layout; the caller casts the result and handles null.
 */
public final class ViewFinder {

    private ViewFinder() {
    }

    public static View findChildViewById(int id, View root) {
        return root.findViewById(id);
    }
}
