/*
 * Process-wide static state: an application context that must be assigned before use, and the
 * enabled logging behaviors, which start with developer errors only.
 */
package sdk;

import android.content.Context;

import com.facebook.LoggingBehavior;

import java.util.HashSet;
import java.util.List;

/** The SDK's application context and enabled logging. */
public final class SdkState {
    public static volatile Context applicationContext;
    public static final HashSet<LoggingBehavior> enabledBehaviors = new HashSet<>(List.of(LoggingBehavior.DEVELOPER_ERRORS));

    private SdkState() {
    }
}
