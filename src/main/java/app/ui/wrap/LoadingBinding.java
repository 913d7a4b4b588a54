package app.ui.wrap;

import android.view.View;

/** The views of a loading overlay. */
public final class LoadingBinding {
    public final View root;

    /**
     * Holds only the overlay's root; no child views are looked up here.
     */
    public LoadingBinding(final View root) {
        this.root = root;
    }
}
