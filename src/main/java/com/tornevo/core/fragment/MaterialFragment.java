/*
 * Lists study materials with pull-to-refresh. onCreateView finds the views, gives the list a
 * vertical layout, hands refresh gestures to a MultiTypeHolder for this fragment and starts the
 * first load. reload queues a RestCall for materials whose answer is typed as MaterialResponse and
 * goes to another MultiTypeHolder.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;
import com.tornevo.core.adapter.MaterialAdapter;
import com.tornevo.core.model.MaterialModel;
import com.tornevo.core.model.MaterialResponse;

import java.util.List;

import app.ui.wrap.MultiTypeHolder;
import rest.RestCall;

/**
 * The view fields are null until onCreateView runs; materialList and adapter are not set in this
 * class.
 */
public class MaterialFragment extends RefreshableFragment {
    public SwipeRefreshLayout swipeRefreshLayout;
    public TextView messageText;
    public View progressView;
    public RecyclerView recyclerView;
    public View emptyView;
    public List<MaterialModel> materialList;
    public MaterialAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_material, container, false);
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        messageText = view.findViewById(R.id.message_text);
        progressView = view.findViewById(R.id.progress_view);
        recyclerView = view.findViewById(R.id.recycler_view);
        emptyView = view.findViewById(R.id.empty_view);
        // A RecyclerView shows nothing without a layout manager, so one is set before any adapter
        // arrives.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        swipeRefreshLayout.setOnRefreshListener(new MultiTypeHolder(this, 28));
        reload();
        return view;
    }

    @Override
    public void reload() {
        new RestCall("materials", MaterialResponse.class).enqueue(new MultiTypeHolder(this, 27));
    }
}
