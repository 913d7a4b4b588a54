/*
 * Dashboard screen that publishes itself through the static listener while its view exists, so
 * other screens can reach it without holding a reference.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.tornevo.core.R;
import com.tornevo.core.databinding.FragmentDashboardBinding;
import com.tornevo.core.utils.PrefsHelper;

public class DashboardFragment extends Fragment {
    /**
     * Null whenever no dashboard view exists, so readers must check it.
     */
    public static DashboardListener listener;
    public boolean useAlternateName;
    public PrefsHelper prefsHelper;
    public FragmentDashboardBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new FragmentDashboardBinding(inflater.inflate(R.layout.fragment_dashboard, container, false));
        prefsHelper = new PrefsHelper(requireContext());
        listener = new DashboardListener(this);
        return binding.root;
    }

    @Override
    public void onDestroyView() {
        // Cleared before the view goes, so the static field does not keep a destroyed fragment.
        listener = null;
        super.onDestroyView();
    }
}
