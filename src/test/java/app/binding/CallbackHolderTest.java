/*
 * Robolectric tests for CallbackHolder, whose constructors each set it up for a different job:
 * storing paid status, showing a bottom sheet, merging suffix rules, layering attributes,
 * delivering REST answers and finishing token logins. The network cases run against a StubServer
 * and use await until their callbacks arrive.
 */
package app.binding;

import static com.tornevo.core.TestSupport.await;
import static com.tornevo.core.TestSupport.stub;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.facebook.internal.X_2;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.tornevo.core.R;
import com.tornevo.core.fragment.ProgressHolder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import login.LoginClient;
import login.LoginRequest;
import login.TokenLoginHandler;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import rest.ApiCall;
import rest.ApiResponse;
import rest.RestCall;
import server.StubServer;
import suffix.SuffixRules;
import suffix.SuffixType;

@RunWith(RobolectricTestRunner.class)
public class CallbackHolderTest {
    @Test
    public void paidStatusKeepsOtherIdsAndReplacesARepeatedOne() {
        Context context = RuntimeEnvironment.getApplication();
        CallbackHolder holder = new CallbackHolder(context);
        holder.savePaidStatus("paid", common.ItemType.WORKSHOP, "1");
        holder.savePaidStatus("pending", common.ItemType.WORKSHOP, "2");
        // Saving id "1" again overwrites its status, so the stored JSON maps 1 to failed and keeps
        // 2 as pending.
        holder.savePaidStatus("failed", common.ItemType.WORKSHOP, "1");
        assertEquals("{\"1\":\"failed\",\"2\":\"pending\"}",
                context.getSharedPreferences("app_prefs", 0).getString("PAID_STATUS_WORKSHOP", null));
    }

    @Test
    public void bottomSheetCardReachesTheCallbackAndTheButtonCloses() {
        int[] taps = {0};
        CallbackHolder holder = new CallbackHolder(Robolectric.setupActivity(FragmentActivity.class), () -> taps[0]++);
        holder.showBottomSheet();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // Tapping the card runs the callback once and dismisses the sheet.
        sheet.findViewById(R.id.sheet_card).performClick();
        assertEquals(1, taps[0]);
        assertFalse(sheet.isShowing());

        // A second show gives a fresh dialog, and its button alone dismisses it.
        holder.showBottomSheet();
        sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.sheet_button).performClick();
        assertFalse(sheet.isShowing());
    }

    @Test
    public void suffixRulesLaterGroupWinsAndNullExceptionsAreSkipped() {
        // Groups merge in list order: blogspot.com is ICANN in the first group and PRIVATE in the
        // second, so the later type wins; exceptions go to secondary, and the null exception list
        // is skipped.
        CallbackHolder holder = new CallbackHolder(new ArrayList<>(List.of(
                new SuffixRules(SuffixType.ICANN, List.of("com", "blogspot.com"), List.of("www.ck")),
                new SuffixRules(SuffixType.PRIVATE, List.of("blogspot.com"), null))));
        assertEquals(Map.of("com", SuffixType.ICANN, "blogspot.com", SuffixType.PRIVATE), holder.primary);
        assertEquals(Map.of("www.ck", SuffixType.ICANN), holder.secondary);
        // Built from plain strings, every rule is taken as ICANN.
        assertEquals(Map.of("uk", SuffixType.ICANN), new CallbackHolder(List.of("uk")).primary);
    }

    @Test
    public void attributeWritesReachLocalOnly() {
        protocol.MapAttributeContext defaults = new protocol.MapAttributeContext();
        defaults.setAttribute("d", "mode");
        CallbackHolder holder = new CallbackHolder(new protocol.MapAttributeContext(), defaults);
        // Writes land in the local context only, and toString shows local and then defaults;
        // setAttribute takes the value first, so "d" is stored under "mode".
        holder.setAttribute("x", "user");
        assertEquals("[local: {user=x}defaults: {mode=d}]", holder.toString());
    }

    @Test
    public void restAnswerReachesOnResponseOnceOnMainAndAParseFailureOnlyOnFailure() throws Exception {
        StubServer server = stub();
        List<Object> seen = new ArrayList<>();
        rest.ApiCallback callback = new rest.ApiCallback() {
            public void onResponse(ApiCall call, ApiResponse response) {
                // Records the body only when it is delivered on the main looper; otherwise it
                // records a marker that makes the later casts fail.
                seen.add(Looper.myLooper() == getMainLooper() ? response.body : "off main");
            }

            public void onFailure(ApiCall call, Throwable t) {
                seen.add(t);
            }
        };
        // The stub answers with a JSON object whose data array has two items, and it is parsed
        // into a JsonObject.
        new RestCall("materials", JsonObject.class).enqueue(callback);
        await(() -> !seen.isEmpty());
        // Parsing the same answer as a String throws JsonSyntaxException, which must reach
        // onFailure only; the final size of two shows that onResponse was not also called.
        new RestCall("materials", String.class).enqueue(callback);
        await(() -> seen.size() > 1);
        server.stop();
        assertEquals(2, seen.size());
        assertEquals(2, ((JsonObject) seen.get(0)).getAsJsonArray("data").size());
        assertTrue(seen.get(1) instanceof JsonSyntaxException);
    }

    /**
     * Builds a login result bundle holding the granted permissions, the user id and the access
     * token under the platform's extra keys.
     */
    private static Bundle grant(String userId, String token, String... permissions) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("com.facebook.platform.extra.PERMISSIONS", new ArrayList<>(List.of(permissions)));
        bundle.putString("com.facebook.platform.extra.USER_ID", userId);
        bundle.putString("com.facebook.platform.extra.ACCESS_TOKEN", token);
        return bundle;
    }

    @Test
    public void tokenLoginCompletesAsksForMissingPermissionsOrLoadsTheProfile() throws Exception {
        List<String> events = new ArrayList<>();
        TokenLoginHandler handler = new TokenLoginHandler(new LoginClient(
                new ProgressHolder(new View(RuntimeEnvironment.getApplication())), new LoginClient.Listener() {
            public void onCompleted(LoginRequest request, Bundle result) {
                events.add(result.getString("com.facebook.platform.extra.USER_ID"));
            }

            public void onProceed() {
                events.add("proceed");
            }
        }));
        LoginRequest request = new LoginRequest(new HashSet<>(List.of("email", "public_profile")));
        handler.startLogin(request);
        new CallbackHolder(8, handler, request).b(grant("uid-1", "t1", "email", "public_profile"));
        // Without public_profile in the grant, request.permissions narrows to it and it is
        // recorded under new_permissions.
        new CallbackHolder(8, handler, request).b(grant("uid-1", "t1", "email"));
        assertEquals(Set.of("public_profile"), request.permissions);
        assertEquals("public_profile", handler.extras.get("new_permissions"));
        Bundle unlisted = grant("uid-1", "t1");
        unlisted.remove("com.facebook.platform.extra.PERMISSIONS");
        // A result with no permission list leaves the requested set unchanged.
        new CallbackHolder(8, handler, request).b(unlisted);
        assertEquals(Set.of("public_profile"), request.permissions);

        X_2.a.put("t2", new JSONObject().put("id", "cached-7"));
        // With a null user id and token t2, the id expected is the one put in X_2.a above.
        new CallbackHolder(8, handler, request).b(grant(null, "t2", "public_profile"));
        StubServer server = stub();
        // An empty user id with the unseen token t3 needs the stub server, and the id it returns
        // is then found in X_2.a.
        new CallbackHolder(8, handler, request).b(grant("", "t3", "public_profile"));
        await(() -> events.size() == 6);
        server.stop();
        assertEquals("fb-501", X_2.a.get("t3").getString("id"));
        // The last two ids come from the t2 and t3 grants; the t3 one arrives asynchronously,
        // hence the wait for six events.
        assertEquals(List.of("proceed", "uid-1", "proceed", "proceed", "cached-7", "fb-501"), events);
    }
}
