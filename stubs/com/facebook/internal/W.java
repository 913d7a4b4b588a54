// Stand-in for the sign-in SDK's internal token client, which asks the sign-in service for a token.
package com.facebook.internal;

public final class W {
    /** Hears the answer. */
    public V_2 c;

    /** There is no sign-in service here, so it answers at once with none. */
    public void start() {
        c.b(null);
    }
}
