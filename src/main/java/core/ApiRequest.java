/*
 * Builds a URL from the base URL, the graph path and every bundle entry as a query parameter,
 * sends it through RemoteCall, and hands the callback the answer's "data" object or null. The
 * constructor only stores the pieces; executeAsync does the network work; the two ResponseCallback
 * methods run on the main thread and each ends in exactly one onCompleted call.
 */
package core;

import android.os.Bundle;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import http.RawResponse;
import http.RemoteCall;
import okhttp3.HttpUrl;
import okhttp3.Request;

/** A request for graphPath under the API's base URL, with params as its query. */
public final class ApiRequest implements http.ResponseCallback {
    /** Gets the answer's "data" object, or null when the request failed; on the main thread. */
    public interface Callback {
        void onCompleted(JSONObject data);
    }

    private final String graphPath;
    private final Bundle params;
    private final RequestMethod method;
    private Callback callback;

    public ApiRequest(final String accessToken, final String graphPath, final Bundle params, final RequestMethod method, final Callback callback) {
        // The token is written into the caller's own bundle, so it goes out as a query parameter
        // like any other entry.
        if (accessToken != null) {
            params.putString("access_token", accessToken);
        }
        this.graphPath = graphPath;
        this.params = params;
        this.method = method;
        this.callback = callback;
    }

    public void setCallback(final Callback callback) {
        this.callback = callback;
    }

    public void executeAsync() {
        final HttpUrl.Builder url = HttpUrl.get(com.tornevo.core.utils.AppUtils.getBaseUrl() + graphPath).newBuilder();
        for (final String key : params.keySet()) {
            url.addQueryParameter(key, params.getString(key));
        }
        new RemoteCall(new Request.Builder().url(url.build()).method(method.name(), null).build()).enqueue(this);
    }

    @Override
    public void onFailure(final RemoteCall call, final IOException e) {
        callback.onCompleted(null);
    }

    @Override
    public void onResponse(final RemoteCall call, final RawResponse response) {
        JSONObject data = null;
        if (response.isSuccessful()) {
            try {
                // optJSONObject yields null when "data" is missing or is not an object, so even a
                // 2xx answer can deliver null.
                data = new JSONObject(response.body).optJSONObject("data");
            } catch (JSONException e) {
                // not JSON: no data
            }
        }
        callback.onCompleted(data);
    }
}
