package login;

import android.os.Bundle;

import com.facebook.internal.W;

import java.util.HashMap;
import java.util.Map;

import app.binding.CallbackHolder;

/** Logs in with a token from the sign-in service; its answer reaches CallbackHolder.b(Bundle). */
public final class TokenLoginHandler {
    public final LoginClient loginClient;
    public W tokenClient;
    /** Facts about this login, such as the permissions still to ask for. */
    public final Map<String, String> extras = new HashMap<>();

    public TokenLoginHandler(final LoginClient loginClient) {
        this.loginClient = loginClient;
    }

    public void startLogin(final LoginRequest request) {
        final W client = new W();
        // Starting again replaces the stored client with the new one.
        tokenClient = client;
        // The holder is set before start() so that the answer has somewhere to go.
        client.c = new CallbackHolder(8, this, request);
        client.start();
    }

    public void complete(final LoginRequest request, final Bundle bundle) {
        // Completion goes straight to the login client's listener.
        loginClient.complete(request, bundle);
    }

    public void addExtra(final String key, final String value) {
        // A repeated key replaces the earlier value.
        extras.put(key, value);
    }
}
