package rest;

/** Hears a REST call's parsed answer, or why it failed; called once, on the main thread. */
public interface ApiCallback {
    /**
     * response.body is null when the HTTP status was not 2xx.
     */
    void onResponse(ApiCall call, ApiResponse response);

    void onFailure(ApiCall call, Throwable t);
}
