/*
 * Records each object reported with a throwable in a concurrent set and logs the error; reporting
 * an object already recorded leaves the set unchanged.
 */
package crash;

import android.util.Log;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** Turns off a class whose code has thrown. */
public final class CrashGuard {
    public static final Set<Object> disabledClasses = ConcurrentHashMap.newKeySet();

    private CrashGuard() {
    }

    public static void handle(Throwable throwable, Object cls) {
        disabledClasses.add(cls);
        Log.e("CrashGuard", "disabled " + cls, throwable);
    }
}
