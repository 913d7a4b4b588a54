package logging;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's error log, and the holders that the static *All() methods of MultiTypeHolder walk.
 */
public final class Logger {
    /**
     * Copy-on-write, so a walk sees a snapshot while holders are added or removed.
     */
    public static final List<app.ui.wrap.MultiTypeHolder> holders = new CopyOnWriteArrayList<>();

    /** Logs an error at the caller's place. */
    public static void report() {
        // The new Throwable carries the caller's stack trace into the log.
        Log.e("Logger", "error reported", new Throwable());
    }
}
