package compat;

import android.os.Handler;
import android.os.Looper;

public final class HandlerHelper {
    private HandlerHelper() {
    }

    /** A handler whose messages skip sync barriers (API 28). */
    public static Handler createAsync(Looper looper) {
        // Handler.createAsync exists only from API 28, so calling this on older devices fails.
        return Handler.createAsync(looper);
    }
}
