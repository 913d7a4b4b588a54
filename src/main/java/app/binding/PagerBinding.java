package app.binding;

import android.view.View;

/** The views of a pager. */
public final class PagerBinding {
    public final View root;

    /**
     * Holds only the pager's root; no child views are looked up here.
     */
    public PagerBinding(final View root) {
        this.root = root;
    }
}
