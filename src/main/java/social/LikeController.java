package social;

import android.os.Bundle;

import com.facebook.internal.D_2;

/** A like action's state. */
public final class LikeController {
    /** Key of the controller waiting for a dialog result; kept in the preferences too. */
    public static String pendingControllerKey;
    /**
     * Static, so a single instance is shared across the whole process.
     */
    public static final D_2 controllerCache = new D_2();

    /** The pending dialog call's data. */
    public Bundle pendingCall;
}
