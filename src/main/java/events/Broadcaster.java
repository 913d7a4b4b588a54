/*
 * Sends a copy of the intent limited to this app's package, so the caller's intent is untouched;
 * applicationContext must be set first.
 */
package events;

import android.content.Context;
import android.content.Intent;

import sdk.SdkState;

/** Broadcasts within the app only. */
public final class Broadcaster {
    private Broadcaster() {
    }

    public static void send(Intent intent) {
        Context context = SdkState.applicationContext;
        context.sendBroadcast(new Intent(intent).setPackage(context.getPackageName()));
    }
}
