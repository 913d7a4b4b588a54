package base;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Base of the generated-style view holders: keeps the root view and runs pending rebinds.
 */
public abstract class BindingBase {
    public final View root;

    protected BindingBase(final View root) {
        this.root = root;
    }

    /** Slot 0 holds the root; each id in the table is looked up and stored at its index. */
    protected static Object[] mapViews(final View root, final int count, final SparseIntArray idToIndex) {
        // count must exceed every index in the table, or a store throws
        // ArrayIndexOutOfBoundsException.
        final Object[] views = new Object[count];
        views[0] = root;
        for (int i = 0; i < idToIndex.size(); i++) {
            // An id not found under root leaves null at its index.
            views[idToIndex.valueAt(i)] = root.findViewById(idToIndex.keyAt(i));
        }
        return views;
    }

    /**
     * Tags the root with this holder, so the holder can be found from the view.
     */
    protected void bindRoot(final View view) {
        view.setTag(this);
    }

    /**
     * Only drops pending updates; nothing is rebound here.
     */
    public void requestRebind() {
        if (hasPendingUpdates()) {
            clearPendingUpdates();
        }
    }

    public abstract boolean hasPendingUpdates();

    public abstract void clearPendingUpdates();
}
