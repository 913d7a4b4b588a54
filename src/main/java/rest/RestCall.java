package rest;

import com.google.gson.Gson;

import app.binding.CallbackHolder;
import http.RawResponse;
import http.RemoteCall;
import okhttp3.Request;

/** A GET of a path under the API's base URL whose JSON answer is parsed into bodyType. */
public final class RestCall implements ApiCall {
    private final Request request;
    private final Class<?> bodyType;

    public RestCall(final String path, final Class<?> bodyType) {
        // The URL is a plain string join, and Request.Builder throws right here if it is
        // malformed. The request is built once.
        request = new Request.Builder().url(com.tornevo.core.utils.AppUtils.getBaseUrl() + path).build();
        this.bodyType = bodyType;
    }

    /** Throws when a successful answer's JSON doesn't parse. */
    public ApiResponse parseResponse(final RawResponse raw) {
        // A new Gson is made for each parse, and non-2xx answers are never parsed.
        return new ApiResponse(raw, raw.isSuccessful() ? new Gson().fromJson(raw.body, bodyType) : null);
    }

    /** The holder (kind 7: REST delivery) parses the answer and calls the callback once. */
    public void enqueue(final ApiCallback callback) {
        // A parse failure reaches only onFailure, and each call reaches the callback exactly once.
        new RemoteCall(request).enqueue(new CallbackHolder(7, this, callback));
    }
}
