/*
 * Packs several unrelated roles into one class: the integer kind picks the role, and two untyped
 * slots, primary and secondary, hold what that role needs. Separate constructors fill the slots
 * for a pair of views, domain suffix tables, an intent with strings, a context with a sheet
 * callback, a context with a map Type, and a local and default attribute context. The
 * three-argument constructor stores any pair under any kind. The HTTP callbacks and the bundle
 * callback b read their objects from these slots. Only toString reads kind; every other method
 * casts the slots without checking it.
 */
package app.binding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.Gson;
import com.tornevo.core.R;

import java.util.concurrent.ConcurrentHashMap;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class CallbackHolder implements protocol.AttributeContext, http.ResponseCallback, com.facebook.internal.V_2 {
    // Selects which role this instance plays; set by the constructor used
    public final int kind;
    /**
     * First slot. Its type depends on kind: the ImageView for kind 0, the suffix-rule map for kind
     * 1, the Intent for kind 2, a Context for kinds 3 and 4, and the local context for kind 5.
     */
    public Object primary;
    /**
     * Second slot, paired with primary: the TextView for kind 0, the exception map for kind 1, the
     * string list for kind 2, the sheet callback for kind 3, the Gson map Type for kind 4, and the
     * defaults context for kind 5.
     */
    public Object secondary;

    /**
     * Leaves both slots null under kind 6, so toString gives Object's default text unless the
     * public fields are assigned later.
     */
    public CallbackHolder() {
        kind = 6;
    }

    /**
     * Stores both objects unchecked under the given kind. The HTTP callbacks and b read them as
     * primary then secondary, which is the reverse of this parameter order.
     */
    public CallbackHolder(final int kind, final Object secondary, final Object primary) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    public CallbackHolder(final RelativeLayout relativeLayout, final ImageView imageView, final TextView textView) {
        kind = 0;
        primary = imageView;
        secondary = textView;
    }

    /**
     * Every listed suffix maps to ICANN, and duplicates collapse into one key. Inside the loop
     * secondary only carries the type; afterwards it is replaced by an empty exception map, so an
     * empty list leaves both maps empty.
     */
    public CallbackHolder(final List<String> list) {
        kind = 1;
        checks.Checks.notNull(list, "Domain suffix rules");
        primary = new ConcurrentHashMap(list.size());
        for (final String str : list) {
            secondary = suffix.SuffixType.ICANN;
            ((ConcurrentHashMap) primary).put(str, secondary);
        }
        secondary = new ConcurrentHashMap();
    }

    /**
     * Each rule string maps to its set's type in primary, and each exception maps to the same type
     * in secondary; a null exceptions list is skipped. A string listed in several sets keeps the
     * type of the last one: a rule "com" under type T1 and then again under T2 ends as com → T2.
     */
    public CallbackHolder(final ArrayList<suffix.SuffixRules> list) {
        kind = 1;
        primary = new ConcurrentHashMap();
        secondary = new ConcurrentHashMap();
        for (final suffix.SuffixRules suffixRules : list) {
            final suffix.SuffixType type = suffixRules.type;
            for (final String str : suffixRules.rules) {
                ((ConcurrentHashMap) primary).put(str, type);
            }
            final List<String> exceptions = suffixRules.exceptions;
            if (exceptions != null) {
                for (final String str2 : exceptions) {
                    ((ConcurrentHashMap) secondary).put(str2, type);
                }
            }
        }
    }

    /**
     * Keeps references to the intent and the list as passed, without copying the list.
     */
    public CallbackHolder(final Intent intent, final ArrayList<String> strings) {
        kind = 2;
        primary = intent;
        secondary = strings;
    }

    /**
     * A null context throws through the Kotlin check; the sheet callback is stored without a
     * check.
     */
    public CallbackHolder(final Context context, final common.SheetCallback sheetCallback) {
        kind = 3;
        Intrinsics.checkNotNullParameter(context, "context");
        primary = context;
        secondary = sheetCallback;
    }

    /**
     * The Type is what savePaidStatus hands to Gson so the stored JSON is read back as a map.
     */
    public CallbackHolder(final Context context) {
        kind = 4;
        Intrinsics.checkNotNullParameter(context, "context");
        primary = context;
        final Type type = new common.StatusMapToken().getType();
        Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
        secondary = type;
    }

    /**
     * Only the local context goes through Checks.notNull. In this class the defaults context is
     * read only by toString.
     */
    public CallbackHolder(final protocol.AttributeContext local, final protocol.AttributeContext defaults) {
        kind = 5;
        checks.Checks.notNull(local, "HTTP context");
        primary = local;
        secondary = defaults;
    }

    @Override
    public void onFailure(final http.RemoteCall call, final IOException ex) {
        // The failure is reported against the RestCall in secondary, not against the RemoteCall
        // argument.
        try {
            ((rest.ApiCallback) primary).onFailure((rest.RestCall) secondary, ex);
        }
        catch (Throwable t) {
            // Anything thrown, including a failed cast of the slots, goes to throwIfFatal and, if
            // that returns, is printed rather than passed back to the HTTP layer.
            rest.RestUtils.throwIfFatal(t);
            t.printStackTrace();
        }
    }

    @Override
    public void onResponse(final http.RemoteCall call, final http.RawResponse response) {
        final rest.ApiCallback callback = (rest.ApiCallback) primary;
        final rest.RestCall restCall = (rest.RestCall) secondary;
        Object parsed;
        // Parsing runs first, so a parse error reaches the callback as onFailure with that
        // Throwable; the early return keeps onResponse from also running for the same call.
        try {
            parsed = restCall.parseResponse(response);
        }
        catch (Throwable t) {
            rest.RestUtils.throwIfFatal(t);
            try {
                callback.onFailure(restCall, t);
            }
            catch (Throwable t2) {
                rest.RestUtils.throwIfFatal(t2);
                t2.printStackTrace();
            }
            return;
        }
        // The parsed value is cast to ApiResponse inside this try, so a wrong type is only printed
        // after throwIfFatal.
        try {
            callback.onResponse(restCall, (rest.ApiResponse) parsed);
        }
        catch (Throwable t3) {
            rest.RestUtils.throwIfFatal(t3);
            t3.printStackTrace();
        }
    }

    @Override
    public void b(final Bundle bundle) {
        // For this callback, secondary holds the TokenLoginHandler and primary holds the
        // LoginRequest.
        final login.TokenLoginHandler handler = (login.TokenLoginHandler) secondary;
        final com.facebook.internal.W client = handler.tokenClient;
        if (client != null) {
            client.c = null;
        }
        // The handler's token client is dropped before any branch, so it is gone whichever path
        // follows.
        handler.tokenClient = null;
        final com.tornevo.core.fragment.ProgressHolder progress = handler.loginClient.progressHolder;
        // 8 is View.GONE. Progress stays hidden unless the profile path below shows it again.
        if (progress != null) {
            ((View) progress.view).setVisibility(8);
        }
        // A null bundle skips every check and goes straight to proceed.
        if (bundle != null) {
            final ArrayList stringArrayList = bundle.getStringArrayList("com.facebook.platform.extra.PERMISSIONS");
            final login.LoginRequest request = (login.LoginRequest) primary;
            final Set permissions = request.permissions;
            // This passes when the granted list covers every requested permission, or when the
            // request has no permission set. For example, requested {email} with granted [email,
            // public_profile] passes, while granted [public_profile] falls to the else branch.
            if (stringArrayList != null && (permissions == null || stringArrayList.containsAll(permissions))) {
                final String userId = bundle.getString("com.facebook.platform.extra.USER_ID");
                // A non-empty user id lets the handler complete at once; a missing or empty id
                // takes the profile path.
                if (userId != null && !userId.isEmpty()) {
                    handler.complete(request, bundle);
                    return;
                }
                final com.tornevo.core.fragment.ProgressHolder progress2 = handler.loginClient.progressHolder;
                if (progress2 != null) {
                    ((View) progress2.view).setVisibility(0);
                }
                final profile.ProfileCallback profileCallback = new profile.ProfileCallback(false, handler, bundle, request);
                final String accessToken = bundle.getString("com.facebook.platform.extra.ACCESS_TOKEN");
                // A missing access token throws here, before any lookup or request.
                Intrinsics.checkNotNullParameter(accessToken, "accessToken");
                final JSONObject jsonObject = com.facebook.internal.X_2.a.get(accessToken);
                // When the lookup by token already yields a JSON object, the profile callback runs
                // synchronously and no request is sent.
                if (jsonObject != null) {
                    profileCallback.onProfileLoaded(jsonObject);
                    return;
                }
                final com.facebook.internal.b0_2 graphCallback = new com.facebook.internal.b0_2(profileCallback, accessToken);
                final Bundle parameters = new Bundle();
                parameters.putString("fields", "id,name,first_name,middle_name,last_name");
                parameters.putString("access_token", accessToken);
                // Otherwise a GET on "me" asks for the id and name fields with the token and runs
                // asynchronously. Every branch in this block returns, so proceed is not called
                // from it.
                final core.ApiRequest apiRequest = new core.ApiRequest(null, "me", parameters, core.RequestMethod.GET, null);
                apiRequest.setCallback(graphCallback);
                apiRequest.executeAsync();
                return;
            }
            else {
                // Permissions not granted, all of them when the granted list is missing, are
                // recorded and become the request's new permission set.
                final HashSet newPermissions = new HashSet();
                // A null permission set iterates as empty. That only happens when the granted list
                // is also null, and it leaves request.permissions as an empty set rather than
                // null.
                for (final String s : permissions == null ? new HashSet<String>() : (Set<String>) permissions) {
                    if (stringArrayList == null || !stringArrayList.contains(s)) {
                        newPermissions.add(s);
                    }
                }
                // Example: requested {email, user_friends} with granted [email] records
                // "user_friends". Several missing permissions are comma-joined in HashSet order.
                if (!newPermissions.isEmpty()) {
                    handler.addExtra("new_permissions", TextUtils.join(",", newPermissions));
                }
                request.permissions = newPermissions;
            }
        }
        // Reached for a null bundle and after the missing-permission path.
        handler.loginClient.proceed();
    }

    /**
     * Writes go only to the local context in primary; the defaults context is not touched.
     */
    @Override
    public void setAttribute(final Object value, final String name) {
        ((protocol.AttributeContext) primary).setAttribute(value, name);
    }

    /**
     * Status and id must be non-null. itemType is only concatenated into the key, so a null type
     * gives "PAID_STATUS_null".
     */
    public void savePaidStatus(final String status, final common.ItemType itemType, final String id) {
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(id, "id");
        // The prefs entry defaults to "{}", which Gson reads as an empty map of the Type in
        // secondary.
        final Map map = (Map)new Gson().fromJson(com.tornevo.core.utils.AppUtils.getPrefs((Context)primary).getString("PAID_STATUS_" + itemType, "{}"), (Type)secondary);
        Intrinsics.checkNotNullExpressionValue(map, "fromJson(...)");
        Map map2 = map;
        // An empty result is swapped for a new ArrayMap before the put.
        if (com.tornevo.core.utils.AppUtils.isEmpty(map)) {
            map2 = new ArrayMap();
        }
        // An existing id is overwritten. For example, stored {"7":"A"} plus save("B", t, "9")
        // writes {"7":"A","9":"B"}, and saving "C" for "7" then gives {"7":"C","9":"B"}.
        map2.put(id, status);
        // The whole map is serialised again and stored under the same key it was read from.
        com.tornevo.core.utils.AppUtils.getPrefs((Context)primary).edit().putString("PAID_STATUS_" + itemType, new Gson().toJson(map2)).apply();
    }

    public void showBottomSheet() {
        // Needs a Context in primary, as the kind 3 and kind 4 constructors store.
        final Context context = (Context)primary;
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context, R.style.BottomSheetDialogTheme);
        final View view = LayoutInflater.from(context).inflate(R.layout.bottom_sheet, null, false);
        // n follows the id being checked, so the exception can name the first missing view.
        int n = R.id.sheet_button;
        final MaterialButton button = (MaterialButton)lookup.ViewLookup.findById(R.id.sheet_button, view);
        if (button != null) {
            n = R.id.sheet_card;
            final MaterialCardView materialCardView = (MaterialCardView)lookup.ViewLookup.findById(R.id.sheet_card, view);
            if (materialCardView != null) {
                // The inflated root must be a CoordinatorLayout; the cast runs only after both
                // lookups succeed.
                final CoordinatorLayout root = (CoordinatorLayout)view;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                // The card's listener gets this holder and the dialog; the button's listener gets
                // only the dialog.
                materialCardView.setOnClickListener(new com.tornevo.core.fragment.SheetClickListener(20, this, bottomSheetDialog));
                button.setOnClickListener(new common.DialogClickListener(bottomSheetDialog, 0));
                bottomSheetDialog.setContentView(root);
                bottomSheetDialog.show();
                return;
            }
        }
        // The message carries the resource name of the first missing id, either the button or the
        // card.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }

    @Override
    public String toString() {
        // Only kind 5 has its own text, with both contexts inside brackets. Every other kind,
        // including 6 from the no-argument constructor, uses Object's default.
        switch (kind) {
            default: {
                return super.toString();
            }
            case 5: {
                final StringBuilder sb = new StringBuilder();
                sb.append("[local: ");
                sb.append((protocol.AttributeContext)primary);
                sb.append("defaults: ");
                sb.append((protocol.AttributeContext)secondary);
                sb.append("]");
                return sb.toString();
            }
        }
    }
}
