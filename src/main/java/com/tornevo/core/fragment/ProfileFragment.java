/*
 * Profile screen. onAttach keeps the contexts, the preferences and a PrefsHelper so that they
 * exist before the view does. onCreateView builds the binding, hands refresh gestures to a
 * MultiTypeHolder and starts the first load. reload queues a user/details RestCall typed as
 * GeneralResponse.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tornevo.core.R;
import com.tornevo.core.databinding.FragmentProfileBinding;
import com.tornevo.core.model.GeneralResponse;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.PrefsHelper;

import app.ui.wrap.MultiTypeHolder;
import rest.RestCall;

public class ProfileFragment extends RefreshableFragment {
    public FragmentProfileBinding binding;
    public SharedPreferences sharedPreferences;
    public PrefsHelper prefsHelper;
    public String userId;
    public boolean aadharEnabled = true;
    public Context context;
    public Context appContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The application context outlives this fragment, unlike context, which is the host's and
        // is valid only while the fragment is attached.
        appContext = context.getApplicationContext();
        sharedPreferences = AppUtils.getPrefs(context);
        prefsHelper = new PrefsHelper(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new FragmentProfileBinding(inflater.inflate(R.layout.fragment_profile, container, false));
        binding.swipeRefreshLayout.setOnRefreshListener(new MultiTypeHolder(this, 30));
        reload();
        return binding.root;
    }

    @Override
    public void reload() {
        new RestCall("user/details", GeneralResponse.class).enqueue(new MultiTypeHolder(this, 29));
    }
}
