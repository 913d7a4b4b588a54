package com.tornevo.core.fragment;

import androidx.fragment.app.Fragment;

import com.tornevo.core.utils.AppUtils;

/** A screen that loads its content from the server and can load it again. */
public abstract class RefreshableFragment extends Fragment {
    public abstract void reload();

    /** Forgets the saved session and closes the screen. */
    public void logout() {
        // clear() drops every key in app_prefs, not just the session.
        AppUtils.getPrefs(requireContext()).edit().clear().apply();
        // requireActivity() throws if the fragment is detached.
        requireActivity().finish();
    }
}
