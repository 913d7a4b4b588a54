package com.tornevo.core;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import server.StubServer;

/** What the tests share: servers on this machine, waiting on the main looper, hosts and triggers. */
public final class TestSupport {
    /** Starts the stub REST server and points the app's base-URL setting at it. */
    public static StubServer stub() throws Exception {
        // The path is relative to the working directory, so tests must run from the project root.
        StubServer server = new StubServer(Path.of("stubs/server/data.json"));
        System.setProperty("tornevo.api.url", server.start());
        return server;
    }

    /** A server that gives every request this status and body, for answers the stub server can't give. */
    public static HttpServer serve(int code, String body) throws Exception {
        // Port 0 takes any free port; a backlog of 0 means the system default.
        HttpServer http = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        http.createContext("/", exchange -> {
            // The length sent is the char count, which matches the bytes written only for ASCII
            // bodies. A length of 0 would switch the exchange to chunked encoding.
            exchange.sendResponseHeaders(code, body.length());
            exchange.getResponseBody().write(body.getBytes());
            exchange.close();
        });
        http.start();
        // This replaces whatever base URL was set before, so code that reads the setting after
        // this call talks to this server.
        System.setProperty("tornevo.api.url", "http://localhost:" + http.getAddress().getPort() + "/");
        return http;
    }

    /** Runs the main looper until done holds, for at most five seconds. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // 100 polls of 50 ms give the five seconds. The condition is checked first, so when it
        // already holds nothing runs.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails the test when the condition still does not hold after the last poll.
        assertTrue(done.getAsBoolean());
    }

    public static <T extends Fragment> T host(T fragment) {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        // The theme is set before setup so the activity and the fragment's views use the app theme
        // instead of the default.
        controller.get().setTheme(R.style.AppTheme);
        // commitNow adds the fragment at once, so its views exist when this returns.
        controller.setup().get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /** SwipeRefreshLayout has no public trigger: calls its registered listener. */
    public static void refresh(SwipeRefreshLayout layout) throws Exception {
        // Reaches a private field of the library by name: if the field is renamed, this throws
        // NoSuchFieldException, and with no listener registered the cast value is null.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }
}
