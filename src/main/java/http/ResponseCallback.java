package http;

import java.io.IOException;

/** Hears how a RemoteCall ended, on the main thread. */
public interface ResponseCallback {
    /**
     * Exactly one of these two methods runs for each enqueued call.
     */
    void onFailure(RemoteCall call, IOException e);

    void onResponse(RemoteCall call, RawResponse response);
}
