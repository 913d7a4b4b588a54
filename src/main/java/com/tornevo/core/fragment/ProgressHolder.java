package com.tornevo.core.fragment;

import android.view.View;

/** The progress view shown while a login step works in the background. */
public final class ProgressHolder {
    public final View view;

    /**
     * Keeps the view as given; showing and hiding it is up to the caller.
     */
    public ProgressHolder(final View view) {
        this.view = view;
    }
}
