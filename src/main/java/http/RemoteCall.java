/*
 * Runs one prepared OkHttp request asynchronously, reads the whole body into a RawResponse, and
 * relays the outcome to a ResponseCallback on the main thread.
 */
package http;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** One HTTP request run over OkHttp in the background; the answer is delivered on the main thread. */
public final class RemoteCall {
    /**
     * One client is shared by every call, so all calls share its connection pool and dispatcher
     * threads.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Request request;

    public RemoteCall(final Request request) {
        this.request = request;
    }

    public void enqueue(final ResponseCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                main.post(() -> callback.onFailure(RemoteCall.this, e));
            }

            @Override
            public void onResponse(final Call call, final Response response) {
                final RawResponse raw;
                // try-with-resources closes the response once the body string has been read.
                try (Response r = response) {
                    raw = new RawResponse(r.code(), r.body().string());
                } catch (IOException e) {
                    // A failed body read is reported as a failure, not as a response.
                    onFailure(call, e);
                    return;
                }
                main.post(() -> callback.onResponse(RemoteCall.this, raw));
            }
        });
    }
}
