// Stand-in for the sign-in SDK's internal callback of the "me" profile request.
package com.facebook.internal;

import org.json.JSONObject;

import profile.ProfileCallback;

public final class b0_2 implements core.ApiRequest.Callback {
    private final ProfileCallback callback;
    private final String token;

    public b0_2(final ProfileCallback callback, final String token) {
        this.callback = callback;
        this.token = token;
    }

    /** Caches the profile under its token and hands it on. */
    @Override
    public void onCompleted(final JSONObject data) {
        if (data == null) {
            callback.onProfileFailed();
            return;
        }
        X_2.a.put(token, data);
        callback.onProfileLoaded(data);
    }
}
