package lookup;

import android.view.View;

public final class ViewLookup {
    /** The view with this id at or below root, or null. */
    public static View findById(final int id, final View root) {
        // root itself is also matched, and a null root throws NullPointerException.
        return root.findViewById(id);
    }
}
