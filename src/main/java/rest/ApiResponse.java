package rest;

/** A REST answer: the raw HTTP answer and its body parsed (null when the call was not successful). */
public final class ApiResponse {
    public final http.RawResponse raw;
    /**
     * Its type is the RestCall's bodyType. When it is null, check raw.code.
     */
    public final Object body;

    public ApiResponse(final http.RawResponse raw, final Object body) {
        this.raw = raw;
        this.body = body;
    }
}
