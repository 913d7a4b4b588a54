/*
 * Tests MaterialFragment, hosted in a plain FragmentActivity, against the StubServer and against
 * servers that give one fixed answer. Assertions read the fragment's recyclerView, adapter,
 * swipeRefreshLayout and emptyView fields directly. A reload is recognised by a new adapter
 * object. The unauthorized case stores a token first so that clearing the preferences can be
 * observed.
 */
package com.tornevo.core.fragment;

import static com.tornevo.core.TestSupport.await;
import static com.tornevo.core.TestSupport.host;
import static com.tornevo.core.TestSupport.refresh;
import static com.tornevo.core.TestSupport.serve;
import static com.tornevo.core.TestSupport.stub;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;


import com.sun.net.httpserver.HttpServer;
import com.tornevo.core.R;
import com.tornevo.core.adapter.MaterialAdapter;
import com.tornevo.core.utils.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MaterialFragmentTest {
    @Test
    public void showsMaterialsAndRefreshReloads() throws Exception {
        StubServer server = stub();
        MaterialFragment fragment = host(new MaterialFragment());
        // Two rows are expected from the server's material data, with the handbook first.
        await(() -> fragment.recyclerView.getChildCount() == 2);
        TextView title = fragment.recyclerView.getChildAt(0).findViewById(R.id.card_title);
        assertEquals("Robotics handbook", title.getText().toString());

        MaterialAdapter first = fragment.adapter;
        refresh(fragment.swipeRefreshLayout);
        // The refresh listener is expected to replace the adapter rather than update the old one.
        await(() -> fragment.adapter != first);
        server.stop();
    }

    @Test
    public void emptyListShowsEmptyViewAndUnauthorizedLogsOut() throws Exception {
        // A successful answer whose data array is empty, which should show the empty view.
        HttpServer http = serve(200, "{\"data\":[]}");
        MaterialFragment empty = host(new MaterialFragment());
        await(() -> empty.emptyView.getVisibility() == View.VISIBLE);
        http.stop(0);

        http = serve(401, "{}");
        // commit writes at once, so the token is stored before the fragment makes its request; the
        // later isEmpty check then shows the preferences were cleared, not just never filled.
        AppUtils.getPrefs(AppUtils.appContext).edit().putString("token", "t").commit();
        MaterialFragment fragment = host(new MaterialFragment());
        // A 401 answer is expected to finish the host activity.
        await(() -> fragment.requireActivity().isFinishing());
        assertTrue(AppUtils.getPrefs(AppUtils.appContext).getAll().isEmpty());
        http.stop(0);
    }
}
