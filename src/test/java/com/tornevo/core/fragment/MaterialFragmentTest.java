package com.tornevo.core.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sun.net.httpserver.HttpServer;
import com.tornevo.core.R;
import com.tornevo.core.adapter.MaterialAdapter;
import com.tornevo.core.utils.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MaterialFragmentTest {
    static <T extends Fragment> T host(T fragment) {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        controller.setup().get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    static HttpServer serve(int code, String body) throws Exception {
        HttpServer http = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        http.createContext("/", exchange -> {
            exchange.sendResponseHeaders(code, body.length());
            exchange.getResponseBody().write(body.getBytes());
            exchange.close();
        });
        http.start();
        System.setProperty("tornevo.api.url", "http://localhost:" + http.getAddress().getPort() + "/");
        return http;
    }

    static StubServer stub() throws Exception {
        StubServer server = new StubServer(Path.of("stubs/server/data.json"));
        System.setProperty("tornevo.api.url", server.start());
        return server;
    }

    @Test
    public void showsMaterialsAndRefreshReloads() throws Exception {
        StubServer server = stub();
        MaterialFragment fragment = host(new MaterialFragment());
        await(() -> fragment.recyclerView.getChildCount() == 2);
        TextView title = fragment.recyclerView.getChildAt(0).findViewById(R.id.card_title);
        assertEquals("Robotics handbook", title.getText().toString());

        MaterialAdapter first = fragment.adapter;
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(fragment.swipeRefreshLayout)).onRefresh();
        await(() -> fragment.adapter != first);
        server.stop();
    }

    @Test
    public void emptyListShowsEmptyViewAndUnauthorizedLogsOut() throws Exception {
        HttpServer http = serve(200, "{\"data\":[]}");
        MaterialFragment empty = host(new MaterialFragment());
        await(() -> empty.emptyView.getVisibility() == View.VISIBLE);
        http.stop(0);

        http = serve(401, "{}");
        AppUtils.getPrefs(AppUtils.appContext).edit().putString("token", "t").commit();
        MaterialFragment fragment = host(new MaterialFragment());
        await(() -> fragment.requireActivity().isFinishing());
        assertTrue(AppUtils.getPrefs(AppUtils.appContext).getAll().isEmpty());
        http.stop(0);
    }
}
