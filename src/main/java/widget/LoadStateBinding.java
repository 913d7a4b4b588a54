package widget;

import android.view.View;

/** The views of a list's load-state footer. */
public final class LoadStateBinding {
    /**
     * The footer's root view, kept as given.
     */
    public final View root;

    public LoadStateBinding(final View root) {
        this.root = root;
    }
}
