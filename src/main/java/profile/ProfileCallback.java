package profile;

import android.os.Bundle;

import org.json.JSONObject;

import login.LoginRequest;
import login.TokenLoginHandler;

/** Completes a token login once the user's profile is known: the profile's id becomes the user id. */
public final class ProfileCallback {
    private final TokenLoginHandler handler;
    private final Bundle bundle;
    private final LoginRequest request;

    /** The flag picks the caller's role; false (token login) is the only one. */
    public ProfileCallback(final boolean kind, final TokenLoginHandler handler, final Bundle bundle, final LoginRequest request) {
        // kind is not stored and has no effect in this class.
        this.handler = handler;
        this.bundle = bundle;
        this.request = request;
    }

    public void onProfileLoaded(final JSONObject profile) {
        // A profile without an id gives an empty user id.
        bundle.putString("com.facebook.platform.extra.USER_ID", profile.optString("id"));
        // The bundle already holds the token; the id is added before completing.
        handler.complete(request, bundle);
    }

    /** No profile to be had: the login moves on without this way. */
    public void onProfileFailed() {
        // Moves on rather than completing, so the login listener gets onProceed.
        handler.loginClient.proceed();
    }
}
