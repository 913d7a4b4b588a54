// Stand-in for the sign-in SDK's internal profile cache.
package com.facebook.internal;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class X_2 {
    /** Access token -> the "me" profile fetched with it. */
    public static final ConcurrentHashMap<String, JSONObject> a = new ConcurrentHashMap<>();
}
