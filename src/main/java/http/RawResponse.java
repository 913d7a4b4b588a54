package http;

/** An HTTP answer: its status code and body text. */
public final class RawResponse {
    public final int code;
    public final String body;

    public RawResponse(final int code, final String body) {
        this.code = code;
        this.body = body;
    }

    public boolean isSuccessful() {
        // Only 2xx codes count as success, so 3xx and 4xx answers do not.
        return code >= 200 && code < 300;
    }
}
