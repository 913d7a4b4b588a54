// Stand-in for the Facebook SDK's internal check that the SDK is initialized.
package com.facebook.internal;

import com.facebook.FacebookSdkNotInitializedException;

import sdk.SdkState;

public final class O_2 {
    public static void f() {
        if (SdkState.applicationContext == null) {
            throw new FacebookSdkNotInitializedException("The SDK has not been initialized");
        }
    }
}
