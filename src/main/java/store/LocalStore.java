/*
 * Holds the shared preferences that AppUtils returns for a context, fetched once at construction.
 */
package store;

import android.content.Context;
import android.content.SharedPreferences;

import com.tornevo.core.utils.AppUtils;

/** The app's stored preferences. */
public final class LocalStore {
    public final SharedPreferences prefs;

    public LocalStore(Context context) {
        prefs = AppUtils.getPrefs(context);
    }
}
