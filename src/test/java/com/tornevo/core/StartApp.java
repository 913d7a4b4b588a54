/*
 * Launches the app's launcher activity under Robolectric against a local StubServer, waits for the
 * visible texts to stop changing, then prints them and renders the window to a PNG. main runs the
 * single test through JUnitCore so it can be started as a plain program. start polls the main
 * looper and compares snapshots from texts, which walks the view tree, until the screen is settled
 * or time runs out.
 */
package com.tornevo.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start: the host's part only. Starts the stub REST server, points the app's base-URL
 * setting at it, launches the manifest's launcher activity under Robolectric, lets the main looper
 * run until the screen stops changing, prints the texts it shows and saves target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StartApp {
    /**
     * Runs outside a build tool: each failure's stack trace goes to stderr, and the exit code is 0
     * only when the test passed.
     */
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(StartApp.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        StubServer server = new StubServer(Path.of("stubs/server/data.json"));
        // start() returns the base URL, and it is stored before the activity is built so the
        // requests made during setup already use the local server.
        System.setProperty("tornevo.api.url", server.start());
        try {
            Context context = RuntimeEnvironment.getApplication();
            // Finds the activity through the manifest's launcher entry instead of naming a class,
            // so the manifest must declare a launcher activity.
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
            View window = activity.getWindow().getDecorView();
            List<String> texts = texts(window, new ArrayList<>());
            // Polls at most 100 times at 100 ms (about ten seconds) and ends early after ten equal
            // snapshots in a row. For example, if the texts last change on the fifth poll, the
            // loop ends after the fifteenth.
            for (int stable = 0, waited = 0; stable < 10 && waited < 100; waited++) {
                Thread.sleep(100);
                // The sleep gives background work time to post its results, and idle runs whatever
                // has reached the main looper so views can update.
                shadowOf(activity.getMainLooper()).idle();
                List<String> now = texts(window, new ArrayList<>());
                // Any difference resets the count, so only an unbroken run of equal snapshots ends
                // the wait.
                stable = now.equals(texts) ? stable + 1 : 0;
                texts = now;
            }
            texts.forEach(System.out::println);
            // The bitmap takes the decor view's laid-out size, which comes from the screen set in
            // the qualifiers.
            Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
            window.draw(new Canvas(bitmap));
            // FileOutputStream does not create directories, so target must already exist.
            try (FileOutputStream out = new FileOutputStream("target/start.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } finally {
            // Runs even when launching or drawing throws, so the server is stopped in every case.
            server.stop();
        }
    }

    /**
     * Collects, depth-first in child order, the non-empty text of each visible TextView. A view
     * that is not VISIBLE is skipped together with its whole subtree, so hidden screens add
     * nothing.
     */
    private static List<String> texts(View view, List<String> into) {
        if (view.getVisibility() != View.VISIBLE) {
            return into;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }
}
