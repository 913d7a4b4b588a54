/*
 * Tests ProfileFragment against the StubServer and three other server states, with the fragments
 * hosted through TestSupport.host. The first test also hosts a DashboardFragment in its own
 * activity and checks that a profile load updates its greeting, the stored user details and the
 * stored district. The second test runs 401, empty and unreachable answers in sequence, each with
 * a new fragment.
 */
package com.tornevo.core.fragment;

import static com.tornevo.core.TestSupport.await;
import static com.tornevo.core.TestSupport.host;
import static com.tornevo.core.TestSupport.serve;
import static com.tornevo.core.TestSupport.stub;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.View;

import com.sun.net.httpserver.HttpServer;
import com.tornevo.core.utils.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {
    @Test
    public void showsAndSavesDetailsAndGreetsOnDashboard() throws Exception {
        StubServer server = stub();
        SharedPreferences prefs = AppUtils.getPrefs(AppUtils.appContext);
        DashboardFragment dashboard = host(new DashboardFragment());
        ProfileFragment profile = host(new ProfileFragment());
        // The content layout is expected to appear once the profile has loaded.
        await(() -> profile.binding.contentLayout.getVisibility() == View.VISIBLE);
        assertEquals("asha@example.com", profile.binding.emailText.getText().toString());
        assertEquals("Aadhaar Approved", profile.binding.aadharStatusText.getText().toString());
        // The stored details are JSON text, so the test looks for the id field within it rather
        // than parsing it.
        assertTrue(prefs.getString("USER_DETAILS", "").contains("\"id\":\"501\""));
        assertEquals("Pune", prefs.getString("district", null));
        // The dashboard was hosted before the profile load, so its header must be updated by that
        // load and not only filled in during its own setup.
        assertEquals("Hello, Asha Verma", dashboard.binding.headerText.getText().toString());
        server.stop();
    }

    @Test
    public void unauthorizedLogsOutEmptyAnswerStopsRefreshingAndFailureShowsNoNetwork() throws Exception {
        HttpServer http = serve(401, "{}");
        ProfileFragment profile = host(new ProfileFragment());
        await(() -> profile.requireActivity().isFinishing());
        // Besides finishing the activity, the 401 answer should show this session-expired toast.
        assertEquals("Your session has expired. Please log in again.", ShadowToast.getTextOfLatestToast());
        http.stop(0);

        http = serve(200, "{\"data\":[]}");
        ProfileFragment empty = host(new ProfileFragment());
        // Refreshing is switched on first so the wait shows that the empty answer switches it off.
        empty.binding.swipeRefreshLayout.setRefreshing(true);
        await(() -> !empty.binding.swipeRefreshLayout.isRefreshing());
        http.stop(0);

        // The 200 server is already stopped and the base URL still points at its port, so this
        // fragment's request fails and the no-network layout is expected.
        ProfileFragment offline = host(new ProfileFragment());
        await(() -> offline.binding.noNetworkLayout.getVisibility() == View.VISIBLE);
    }
}
