/*
 * Exercises WorkshopActivity and WorkshopDetailsActivity against a StubServer that is started
 * before each test and stopped after it. Each test launches the activity, then uses await to run
 * the main looper until the list, empty view or sessions reach the expected state before
 * asserting. Error cases point the base URL at an unknown path or at a server that answers 401 to
 * every request. The offline case removes the active network through the ConnectivityManager
 * shadow.
 */
package com.tornevo.core.activity;

import static com.tornevo.core.TestSupport.await;
import static com.tornevo.core.TestSupport.refresh;
import static com.tornevo.core.TestSupport.serve;
import static com.tornevo.core.TestSupport.stub;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;
import com.tornevo.core.R;
import com.tornevo.core.listener.WorkShopListener;
import com.tornevo.core.model.WorkShopItems;
import com.tornevo.core.viewmodel.WorkShopViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class WorkshopActivityTest {
    private StubServer server;
    /**
     * The server's base URL, kept so a test can build a bad address from it.
     */
    private String url;

    @Before
    public void startServer() throws Exception {
        server = stub();
        url = System.getProperty("tornevo.api.url");
    }

    @After
    public void stopServer() {
        // Tests that change the base-URL property leave it changed, but the next @Before sets it
        // again for a fresh server.
        server.stop();
    }

    /**
     * Gives WorkshopActivity the manifest's launch intent and drives it through setup to the
     * resumed state.
     */
    private static WorkshopActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return Robolectric.buildActivity(WorkshopActivity.class, launcher).setup().get();
    }

    /**
     * row is a child index among the rows laid out on screen, not an adapter position.
     */
    private static String title(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.card_title)).getText().toString();
    }

    @Test
    public void listShowsWorkshopsAndRefreshReloads() throws Exception {
        WorkshopActivity activity = launch();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // await fails the test if the two rows from the server's data have not appeared within
        // five seconds.
        await(() -> list.getChildCount() == 2);
        assertEquals("Robotics for Beginners", title(list, 0));
        assertEquals("Watercolour Basics", title(list, 1));

        // A reload is recognised by the list holding a different adapter object, and the wait also
        // requires both rows to be back.
        RecyclerView.Adapter<?> first = list.getAdapter();
        refresh(activity.findViewById(R.id.swipe_refresh));
        await(() -> list.getAdapter() != first && list.getChildCount() == 2);
        assertNotSame(first, list.getAdapter());
    }

    @Test
    public void errorAnswersShowTheEmptyLayoutAnd401LogsOut() throws Exception {
        // The unknown path gets an error answer, which is expected to hide the list and show the
        // empty layout.
        System.setProperty("tornevo.api.url", url + "missing/");
        WorkshopActivity activity = launch();
        await(() -> activity.findViewById(R.id.empty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.recycler_view).getVisibility());

        List<String> calls = new ArrayList<>();
        // The proxy records the name of each listener method that is called; the ternary discards
        // add's boolean, so the handler returns null.
        WorkShopListener listener = (WorkShopListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {WorkShopListener.class}, (proxy, method, args) -> calls.add(method.getName()) ? null : null);
        // The 401 server is started only after the launch, so the activity's own requests went to
        // the unknown path, and the view model built next runs with this server's address set.
        HttpServer http = serve(401, "{}");
        new WorkShopViewModel(RuntimeEnvironment.getApplication()).getWorkShopsList(listener);
        // Passes once the listener's logout method has been called.
        await(() -> calls.contains("logout"));
        http.stop(0);
    }

    @Test
    public void tapOpensDetailsWithSessions() throws Exception {
        WorkshopActivity activity = launch();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        await(() -> list.getChildCount() == 2);
        list.getChildAt(0).performClick();

        // Robolectric records started activities instead of running them, so the intent can be
        // inspected and then used to build the next screen.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WorkshopDetailsActivity.class.getName(), intent.getComponent().getClassName());
        // The id travels as the string extra "1", and the whole item travels as a Serializable
        // extra.
        assertEquals("1", intent.getStringExtra("workshop_id"));
        assertEquals("Robotics for Beginners", ((WorkShopItems) intent.getSerializableExtra("workshop_details")).getTitle());

        WorkshopDetailsActivity details = Robolectric.buildActivity(WorkshopDetailsActivity.class, intent).setup().get();
        // Checked right after setup with no wait, so the title must come from the intent's data
        // rather than a later request.
        assertEquals("Robotics for Beginners", ((TextView) details.findViewById(R.id.details_title)).getText().toString());
        LinearLayout sessions = details.findViewById(R.id.sessions);
        // The sessions only arrive after a request, so their count is awaited.
        await(() -> sessions.getChildCount() == 2);
        assertTrue(((TextView) sessions.getChildAt(0)).getText().toString().startsWith("Motors and sensors"));
    }

    @Test
    public void offlineShowsTheNoResultState() {
        Context context = RuntimeEnvironment.getApplication();
        // A null active network is what the activities treat as offline; the empty view is
        // asserted right after setup, with no wait.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        WorkshopActivity activity = launch();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty).getVisibility());

        // Carries only the id, with no serialized item.
        Intent intent = new Intent(context, WorkshopDetailsActivity.class).putExtra("workshop_id", "1");
        WorkshopDetailsActivity details = Robolectric.buildActivity(WorkshopDetailsActivity.class, intent).setup().get();
        assertEquals(context.getString(R.string.no_internet),
                ((TextView) details.findViewById(R.id.empty_message)).getText().toString());
    }
}
