package login;

import android.os.Bundle;

import com.tornevo.core.fragment.ProgressHolder;

/** Runs a login and tells its listener how each way of logging in ended. */
public final class LoginClient {
    public interface Listener {
        /** Logged in: result holds the token and the user id. */
        void onCompleted(LoginRequest request, Bundle result);

        /** The current way gave no login; the login moves on. */
        void onProceed();
    }

    public ProgressHolder progressHolder;
    private final Listener listener;

    public LoginClient(final ProgressHolder progressHolder, final Listener listener) {
        this.progressHolder = progressHolder;
        this.listener = listener;
    }

    /**
     * result carries the token and the user id, as the Listener contract describes.
     */
    public void complete(final LoginRequest request, final Bundle result) {
        // Calls the listener directly, on the caller's thread.
        listener.onCompleted(request, result);
    }

    public void proceed() {
        // Tells the listener that this way of logging in gave no result, so the login moves on.
        listener.onProceed();
    }
}
