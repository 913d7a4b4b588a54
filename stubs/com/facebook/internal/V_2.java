// Stand-in for the sign-in SDK's internal token-client listener (obfuscated, no public counterpart).
package com.facebook.internal;

import android.os.Bundle;

public interface V_2 {
    /** The sign-in service's answer, or null when there is none. */
    void b(Bundle bundle);
}
