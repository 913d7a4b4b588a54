package com.tornevo.core.fragment;

import androidx.fragment.app.Fragment;

/** The dashboard on screen, which the profile screen greets by name when the user's details arrive. */
public class DashboardListener {
    public final Fragment fragment;

    /**
     * DashboardFragment clears its static reference to this when its view is destroyed.
     */
    public DashboardListener(Fragment fragment) {
        this.fragment = fragment;
    }
}
