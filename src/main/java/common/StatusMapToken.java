package common;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/** Gson's type for the stored map of item id to paid status. */
public final class StatusMapToken extends TypeToken<Map<String, String>> {
}
