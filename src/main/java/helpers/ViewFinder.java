/*
 * Holds one static lookup and cannot be instantiated.
 */
package helpers;

import android.view.View;
import android.view.ViewGroup;

/** View lookup of the generated view bindings. */
public final class ViewFinder {
    private ViewFinder() {
    }

    /** The view with the given id under root (root itself excluded), or null. */
    public static View findChildView(int id, View root) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        // Searches each direct child's subtree in child order and returns the first match, so when
        // ids repeat the earliest child wins. A root that is not a ViewGroup has no children to
        // search and yields null.
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
