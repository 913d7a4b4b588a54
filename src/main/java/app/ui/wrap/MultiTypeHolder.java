/*
 * Bundles many unrelated callback and factory roles into one holder that keeps a single untyped
 * payload and an integer type tag. Each constructor fixes the tag and, for most tags, builds or
 * stores the payload; the interface methods then cast the payload to the class they expect. Loader
 * building, PDF opening, API failures and API responses also branch on the tag, so the tag and
 * payload kind set at construction must match the callback through which the holder is later used,
 * or the cast throws ClassCastException. No state is shared between instances apart from the
 * static list read by the bulk methods.
 */
package app.ui.wrap;

import http.RawResponse;

import social.CompletionListener;
import social.LikeController;

import loader.CachedLoader;
import loader.ContentUriLoader;
import loader.FetcherFactory;
import loader.Loader;
import loader.LoaderFactory;
import loader.MultiFactory;
import loader.ResourceLoader;
import loader.SourceCache;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ContentInfo;
import android.view.View;
import android.view.Window;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.fragment.app.M_2;
import androidx.fragment.app.Q_2;
import androidx.fragment.app.S_2;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.impl.WorkDatabase_Impl;

import access.ViewCommand;
import audio.RecorderHelper;
import billing.BillingConfig;
import cache.KeyUpdater;

import com.tornevo.core.R;
import com.tornevo.core.activity.BaseActivity;
import com.tornevo.core.adapter.MaterialAdapter;
import com.tornevo.core.fragment.ChatFragment;
import com.tornevo.core.fragment.DashboardFragment;
import com.tornevo.core.fragment.DashboardListener;
import com.tornevo.core.fragment.MaterialFragment;
import com.tornevo.core.fragment.ProfileFragment;
import com.tornevo.core.fragment.RefreshableFragment;
import com.tornevo.core.model.GeneralModel;
import com.tornevo.core.model.GeneralResponse;
import com.tornevo.core.model.MaterialResponse;
import com.tornevo.core.utils.AppUtils;
import com.devlomi.record_view.RecordButton;
import com.facebook.FacebookException;
import com.facebook.internal.O_2;
import com.google.gson.Gson;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;
import com.stfalcon.chatkit.messages.MessageInput;

import compat.ContextHelper;
import compat.HandlerHelper;
import content.ContentBehavior;
import content.ContentBuilder;
import content.ContentInfoHelper;
import content.ContentPayload;
import crash.CrashGuard;
import events.Broadcaster;
import gesture.ScaleListener;
import logging.Logger;
import pdf.PdfSource;
import platform.ContentInfoWrapper;
import pool.ConnectionSet;
import pooling.PooledItem;
import rest.ApiCall;
import rest.ApiCallback;
import rest.ApiResponse;
import result.ResultCallback;
import sdk.SdkState;
import store.LocalStore;
import tasks.Runner;
import zoom.ZoomAttacher;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifImageView;

public final class MultiTypeHolder implements
        CompletionListener,
        ScaleListener,
        LoaderFactory,
        FetcherFactory,
        PdfSource,
        KeyUpdater,
        ContentBehavior,
        MenuPresenter.Callback,
        ContentBuilder,
        ResultCallback,
        ViewCommand,
        com.devlomi.record_view.f_2,
        ApiCallback,
        SwipeRefreshLayout.OnRefreshListener {
    /**
     * Untyped object that every interface method casts to its own expected class; its kind is
     * fixed by the constructor that ran.
     */
    public Object payload;
    /**
     * Tag chosen at construction; build, createDocument, onFailure and onResponse pick their
     * branch from it, and the int constructor picks the payload from it.
     */
    public final int type;

    /**
     * Stores any payload under a caller-chosen tag, so the caller is responsible for the pair
     * matching the callback that will later read it.
     */
    public MultiTypeHolder(Object content, int type) {
        this.type = type;
        this.payload = content;
    }

    /**
     * Tag 4 wraps a new LocalStore built from the given context.
     */
    public MultiTypeHolder(Context context) {
        this.type = 4;
        LocalStore store = new LocalStore(context);
        this.payload=store;

    }

    /**
     * Tag 25 keeps only the config's result, not the config object itself.
     */
    public MultiTypeHolder(BillingConfig configResultStore){
        this.type = 25;
        this.payload = configResultStore.result;
    }
    /**
     * Tag 15 holds a ContentInfo builder, which setLinkUri, setFlags, setExtras and buildContent
     * later read and finish.
     */
    public MultiTypeHolder(ClipData clip, int flags) {
        this.type = 15;
        this.payload = ContentInfoHelper.newBuilder(clip, flags);
    }
    /**
     * Tag 0 keeps the database as the payload; the adapter created on the next lines is not stored
     * in any field.
     */
    public MultiTypeHolder(WorkDatabase_Impl delegate) {
        this.type = 0;
        this.payload=delegate;
        new DatabaseAdapter(delegate, 3);
    }

    /**
     * Only the tag is set here, so the payload stays null until assigned from outside.
     */
    public MultiTypeHolder(int type, boolean flag) {
        this.type = type;
    }

    /**
     * Creates a fresh payload for a handful of tags; any tag not listed falls to the default case
     * and gets a connection set.
     */
    public MultiTypeHolder(int type) {
        this.type = type;
        switch (type) {
            case 3:
                payload = new ThreadLocal<>();
                return;
            case 6:
                payload = new SourceCache(7);
                return;
            case 12:
                // Eight bytes, exactly one long, the scratch buffer that update reuses for each
                // value it hashes.
                payload = ByteBuffer.allocate(8);
                return;
            case 14: {
                // Starts with zero capacity and grows as recycle offers items back.
                payload = new ArrayDeque<>(0);
                return;
            }
            case 17: {
                // Asynchronous main-thread handler, or a plain one when it cannot be created
                Looper mainLooper = Looper.getMainLooper();
                Handler handler;
                // From API 28 the platform offers an asynchronous handler directly through the
                // helper.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    handler = HandlerHelper.createAsync(mainLooper);
                } else {
                    // Before API 28 the three-argument constructor taking an async flag is reached
                    // by reflection, with Boolean.TRUE as that flag.
                    try {
                        handler = (Handler) Handler.class
                                .getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class)
                                .newInstance(mainLooper, null, Boolean.TRUE);
                    } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                        // If the constructor cannot be found or invoked, a plain synchronous
                        // handler on the main looper is used instead.
                        handler = new Handler(mainLooper);
                    } catch (InvocationTargetException e) {
                        // A failure thrown inside the constructor is unwrapped and rethrown as it
                        // stands when it is unchecked, otherwise wrapped in a RuntimeException.
                        Throwable cause = e.getCause();
                        if (cause instanceof RuntimeException) {
                            throw (RuntimeException) cause;
                        }
                        if (cause instanceof Error) {
                            throw (Error) cause;
                        }
                        throw new RuntimeException(cause);
                    }
                }
                payload = handler;
                return;
            }
            default: {
                ConnectionSet connections = new ConnectionSet(Runner.DEFAULT);
                payload = connections;
                return;
            }
        }
    }

    public static void releaseAll() {
        for (MultiTypeHolder multiTypeHolder : Logger.holders) {
            releaseAll();
        }
    }

    public static void resetAll() {
        for (MultiTypeHolder multiTypeHolder : Logger.holders) {
            resetAll();
        }
    }

    public static void closeAll() {
        for (MultiTypeHolder multiTypeHolder : Logger.holders) {
            closeAll();
        }
    }

    public static void stopAll() {
        for (MultiTypeHolder multiTypeHolder : Logger.holders) {
            stopAll();
        }
    }

    public static void pauseAll() {
        for (MultiTypeHolder multiTypeHolder : Logger.holders) {
            pauseAll();
        }
    }

    public static void startAll() {
        for (MultiTypeHolder multiTypeHolder : Logger.holders) {
            startAll();
        }
    }

    /**
     * Tag 16 wraps a non-hierarchical CollectionInfo with the given row and column counts and
     * selection mode.
     */
    public static MultiTypeHolder ofCollectionInfo(int rowCount, int columnCount, int selectionMode) {
        return new MultiTypeHolder(AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, selectionMode), 16);
    }

    public static void flushAll() {
        for (MultiTypeHolder multiTypeHolder : Logger.holders) {
            flushAll();
        }
    }

    public static void clearAll() {
        for (MultiTypeHolder multiTypeHolder : Logger.holders) {
            clearAll();
        }
    }

    /**
     * Tag 2 keeps only the result Intent; the request and result codes are not stored.
     */
    public MultiTypeHolder(int requestCode, int resultCode, Intent data) {
        this.type = 2;
        this.payload = data;
    }

    /**
     * Feeds a cache key and its long value into the digest: first the raw key bytes, then the
     * value's eight bytes written into the shared buffer.
     */
    @Override
    public void update(byte[] keyBytes, Object value, MessageDigest digest) {
        // The value must be a Long; any other object throws ClassCastException, and null throws
        // NullPointerException on unboxing.
        Long number = (Long) value;
        digest.update(keyBytes);
        // The buffer is shared by every call on this holder, so writing and reading it happen
        // under its lock to keep concurrent calls from mixing bytes.
        synchronized ((ByteBuffer) this.payload) {
            ((ByteBuffer) this.payload).position(0);
            // putLong advances the position by eight, which is why the position is reset first;
            // without the reset a second call would overflow the eight-byte buffer.
            digest.update(((ByteBuffer) this.payload).putLong(number.longValue()).array());
        }
    }

    @Override
    public ContentPayload buildContent() {
        // Finishes the tag-15 builder and wraps the platform ContentInfo in the app's payload
        // type.
        return new ContentPayload(new ContentInfoWrapper(((ContentInfo.Builder) payload).build()));
    }

    @Override
    public Loader build(MultiFactory multiFactory) {
        // Tag 6 serves from the cache created in the int constructor, tag 7 resolves resource ids
        // through a Uri-to-stream loader, and any other tag passes the holder itself to a content
        // Uri loader.
        switch (type) {
            case 6: {
                SourceCache cache = (SourceCache) payload;
                return new CachedLoader(cache, 1);
            }
            case 7:
                // Asks the shared factory for the loader that turns a Uri into an InputStream,
                // which the resource loader delegates to.
                Loader uriFactory = multiFactory.create(Uri.class, InputStream.class);
                Resources resources = (Resources) payload;
                return new ResourceLoader(resources, uriFactory);
            default:
                return new ContentUriLoader(this);
        }
    }
    @Override
    public void onComplete(LikeController controller, FacebookException error) {

            // Only the success path does work; the broadcast and the clearing of the pending
            // controller happen just when no error was reported.
            if (error == null) {
                Intent intent = (Intent) payload;
                // Skips the broadcast when the guard has disabled Broadcaster, and hands any
                // throwable from sending to the guard instead of letting it escape.
                if (!CrashGuard.disabledClasses.contains(Broadcaster.class)) {
                    try {
                        Broadcaster.send(intent);
                    } catch (Throwable throwable) {
                        CrashGuard.handle(throwable, Broadcaster.class);
                    }
                }
                // Clears the in-memory pending call and key before persisting, so the value
                // written to preferences below is the cleared key.
                controller.pendingCall = null;
                LikeController.pendingControllerKey = null;
                O_2.f();
                // Writes the pending key into the controller store preferences, overwriting
                // whatever key was saved earlier.
                SdkState.applicationContext.getSharedPreferences(
                        "com.facebook.LikeActionController.CONTROLLER_STORE_KEY",
                        Context.MODE_PRIVATE).edit().putString(
                        "PENDING_CONTROLLER_KEY",
                        LikeController.pendingControllerKey).apply();
                return;
            }
            com.facebook.internal.D_2 controllerCache = LikeController.controllerCache;
            HashSet behaviors = SdkState.enabledBehaviors;
    }

    @Override
    public boolean perform(View view) {
        // The target index comes from the pager passed in, while the scroll is applied to the
        // pager reached through the payload.
        ViewPager2 viewPager2 = (ViewPager2) view;
        int nextItem = viewPager2.getCurrentItem()+1;
        androidx.viewpager2.widget.n_2 accessibility = (androidx.viewpager2.widget.n_2) payload;
        ViewPager2 pager = accessibility.d;
        // Moves forward one page with smooth scrolling only when user input is enabled; the action
        // still reports true when nothing moves.
        if (pager.isUserInputEnabled()) {
            pager.setCurrentItem(nextItem, true);
        }
        return true;
    }

    @Override
    public void e() {
        ChatFragment chat = (ChatFragment) payload;
        // The boolean passed here is the only difference from j, which passes false; k repeats
        // this method step for step.
        ChatFragment.finishRecording(chat,true );
        ((MessageInput) chat.binding.messageInput).setVisibility(View.VISIBLE);
        ((GifImageView) chat.binding.recordingGif).setVisibility(View.GONE);
        Drawable drawable = ContextHelper.getDrawable(chat.requireContext(), R.drawable.record_button_idle);
        ((RecordButton) chat.binding.recordButton).setBackground(drawable);
        com.bumptech.glide.Glide.with(chat).
                load(R.drawable.ic_mic).into(chat.binding.recordButton);

    }

    @Override
    public void onResult(Object result) {
        Q_2 manager = (S_2) payload;
        Map map = (Map) result;
        // Keys and values are paired by position, so the map's key order and value order must
        // agree.
        String[] permissions = (String[]) map.keySet().toArray(new String[0]);
        ArrayList grants = new ArrayList(map.values());
        int[] grantResults = new int[grants.size()];
        for (int index = 0; index < grants.size(); index++) {
            // Each Boolean maps to PERMISSION_GRANTED or PERMISSION_DENIED; for example true and
            // false give 0 and -1.
            grantResults[index] = ((Boolean) grants.get(index)).booleanValue() ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        // Takes the oldest pending launch; when none is queued the result is dropped.
        M_2 launched = manager.E.pollFirst();
        if (launched != null) {
            String who = launched.a;
            // The fragment is looked up by the stored identifier, and if it no longer exists the
            // result is dropped.
            Fragment fragment = manager.c.p(who);
            if (fragment != null) {
                fragment.onRequestPermissionsResult(launched.b, permissions, grantResults);
            }
        }
    }

    @Override
    public void setLinkUri(Uri uri) {
        ContentInfoHelper.setLinkUri((ContentInfo.Builder) payload, uri);

    }

    @Override
    public void setFlags(int flags) {
        ContentInfoHelper.setFlags((ContentInfo.Builder) payload, flags);

    }

    @Override
    public com.bumptech.glide.load.data.DataFetcher buildFetcher(Uri uri) {
        // The payload must be a ContentResolver; the fetcher opens the given Uri through it.
        com.bumptech.glide.load.data.StreamLocalUriFetcher fetcher = new com.bumptech.glide.load.data.StreamLocalUriFetcher((ContentResolver)payload,uri);
        return fetcher;
    }

    @Override
    public void j() {
        ChatFragment chat = (ChatFragment) payload;
        ChatFragment.finishRecording(chat,false );
        ((MessageInput) chat.binding.messageInput).setVisibility(View.VISIBLE);
        ((GifImageView) chat.binding.recordingGif).setVisibility(View.GONE);

        Drawable drawable = ContextHelper.getDrawable(chat.requireContext(), R.drawable.record_button_idle);
        ((RecordButton) chat.binding.recordButton).setBackground(drawable);

        com.bumptech.glide.Glide.with(chat).
                load(R.drawable.ic_mic).into(chat.binding.recordButton);
    }

    @Override
    public void k() {
        ChatFragment chat = (ChatFragment) payload;
        ChatFragment.finishRecording(chat,true );
        ((MessageInput) chat.binding.messageInput).setVisibility(View.VISIBLE);
        ((GifImageView) chat.binding.recordingGif).setVisibility(View.GONE);
        Drawable drawable = ContextHelper.getDrawable(chat.requireContext(), R.drawable.record_button_idle);
        ((RecordButton) chat.binding.recordButton).setBackground(drawable);
        com.bumptech.glide.Glide.with(chat).
                load(R.drawable.ic_mic).into(chat.binding.recordButton);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh just asks the fragment held in the payload to reload.
        RefreshableFragment fragment = (RefreshableFragment) payload;
        fragment.reload();
    }

    @Override
    public PdfDocument createDocument(Context context, PdfiumCore pdfiumCore, String password) throws FileNotFoundException {
        // Tag 10 opens a PDF held in memory as bytes; any other tag treats the payload as a Uri
        // and opens it read-only through the content resolver.
        switch (type) {
            case 10: {
                PdfDocument document = pdfiumCore.i(password, (byte[]) payload);
                return document;
            }
            default: {
                // openFileDescriptor may throw FileNotFoundException, which this method passes on
                // to the caller.
                PdfDocument document = pdfiumCore.h(context.getContentResolver().openFileDescriptor((Uri) payload, "r"), password);
                return document;
            }
        }
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allClosing) {
        // Hands the closed menu back to the appcompat delegate held in the payload.
        androidx.appcompat.app.D_2 delegate = (androidx.appcompat.app.D_2) payload;
        delegate.p(menu);
    }

    @Override
    public void onFailure(ApiCall call, Throwable throwable) {
        // Tag 27 serves the material list fragment; any other tag is treated as the profile
        // fragment.
        switch (type) {
            case 27: {
                MaterialFragment materialFragment = (MaterialFragment) payload;
                // The refresh spinner stops before anything else, even when the fragment can no
                // longer show a message.
                materialFragment.swipeRefreshLayout.setRefreshing(false);
                // The message is set only while the text view exists and the fragment still has a
                // context, so a detached fragment just stops refreshing.
                if (materialFragment.messageText != null && materialFragment.getContext() != null) {
                    materialFragment.messageText.setText(materialFragment.getContext().getResources().getString(R.string.material_load_failed));
                    materialFragment.messageText.setVisibility(View.VISIBLE);
                    materialFragment.progressView.setVisibility(View.GONE);
                    materialFragment.recyclerView.setVisibility(View.GONE);
                }
                return;
            }
            default: {
                // A failed profile request hides the profile content and the loading view and
                // shows the no-network layout.
                ProfileFragment profile = (ProfileFragment) payload;
                profile.binding.swipeRefreshLayout.setRefreshing(false);
                profile.binding.contentLayout.setVisibility(View.GONE);
                profile.binding.noNetworkLayout.setVisibility(View.VISIBLE);
                profile.binding.loadingView.setVisibility(View.GONE);
                return;
            }
        }
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder menu) {
        androidx.appcompat.app.D_2 delegate = (androidx.appcompat.app.D_2) payload;
        // Tells the window callback, if one is set, that the support action bar menu opened; true
        // is returned either way.
        Window.Callback callback = delegate.l.getCallback();
        if (callback != null) {
            callback.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu);
        }
        return true;
    }

    @Override
    public void onResponse(ApiCall call, ApiResponse response) {
        List<GeneralModel> users;
        // Tag 27 fills the material list; every other tag fills the profile screen. Both branches
        // stop the refresh spinner at the end whatever the outcome.
        switch (this.type) {
            case 27: {
                RawResponse rawResponse = response.raw;
                boolean successful = rawResponse.isSuccessful();
                MaterialFragment materialFragment = (MaterialFragment) payload;
                if (successful) {
                    MaterialResponse materialResponse = (MaterialResponse) response.body;
                    // Success with a data list replaces the list and builds a new adapter; success
                    // with null data shows the no-materials message instead.
                    if (materialResponse.getData() != null) {
                        materialFragment.materialList = materialResponse.getData();
                        materialFragment.adapter = new MaterialAdapter(materialFragment.getActivity(), materialFragment.materialList, false, null, materialFragment);
                        materialFragment.recyclerView.setAdapter(materialFragment.adapter);
                        materialFragment.adapter.notifyDataSetChanged();
                        materialFragment.messageText.setVisibility(View.GONE);
                        materialFragment.progressView.setVisibility(View.GONE);
                        materialFragment.recyclerView.setVisibility(View.VISIBLE);
                        // The list stays visible even when empty, with the empty view shown on top
                        // of it.
                        if (materialFragment.materialList.isEmpty()) {
                            materialFragment.emptyView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        materialFragment.messageText.setText(materialFragment.getContext().getResources().getString(R.string.no_materials));
                        materialFragment.messageText.setVisibility(View.VISIBLE);
                        materialFragment.progressView.setVisibility(View.GONE);
                        materialFragment.recyclerView.setVisibility(View.GONE);
                    }
                } else if (401 == rawResponse.code) {
                    materialFragment.logout();
                } else {
                    materialFragment.messageText.setText(materialFragment.getContext().getResources().getString(R.string.material_server_error));
                    materialFragment.messageText.setVisibility(View.VISIBLE);
                    materialFragment.progressView.setVisibility(View.GONE);
                    materialFragment.recyclerView.setVisibility(View.GONE);
                }
                materialFragment.swipeRefreshLayout.setRefreshing(false);
                return;
            }
            default: {
                RawResponse rawResponse = response.raw;
                boolean successful = rawResponse.isSuccessful();
                ProfileFragment profile = (ProfileFragment) payload;
                if (successful) {
                    GeneralResponse generalResponse = (GeneralResponse) response.body;
                    // Only a non-empty list is used, and only its first entry; a successful reply
                    // with an empty list changes nothing but the refresh spinner.
                    if (generalResponse.getData() != null && !generalResponse.getData().isEmpty()) {
                        List<GeneralModel> data = generalResponse.getData();
                        users = data;
                        // The whole first user is cached as JSON under USER_DETAILS before the
                        // screen is filled.
                        profile.sharedPreferences.edit().putString("USER_DETAILS", new Gson().toJson(users.get(0))).apply();
                        profile.binding.nameText.setText(users.get(0).getName());
                        profile.binding.phoneText.setText(users.get(0).getPhone());
                        profile.binding.emailText.setText(users.get(0).getEmail());
                        profile.binding.usernameText.setText(users.get(0).getUsername());
                        profile.binding.passwordInput.setText(users.get(0).getPassword());
                        // Each optional field is stored and shown only when it is not blank, so
                        // blank values leave earlier stored values in place.
                        if (!AppUtils.isBlank(users.get(0).getDistrict())) {
                            profile.binding.districtText.setText(users.get(0).getDistrict());
                            BaseActivity.putPreference(profile.prefsHelper.editor, "district", users.get(0).getDistrict());
                        }
                        if (!AppUtils.isBlank(users.get(0).getInfoOne())) {
                            profile.prefsHelper.setInfoOne(users.get(0).getInfoOne());
                            profile.binding.infoOneText.setText(users.get(0).getInfoOne());
                        }
                        if (!AppUtils.isBlank(users.get(0).getInfoTwo())) {
                            BaseActivity.putPreference(profile.prefsHelper.editor, "info_2", users.get(0).getInfoTwo());
                            profile.binding.infoTwoText.setText(users.get(0).getInfoTwo());
                        }
                        if (!AppUtils.isBlank(users.get(0).getInfoThree())) {
                            BaseActivity.putPreference(profile.prefsHelper.editor, "country", users.get(0).getInfoThree());
                        }
                        if (!AppUtils.isBlank(users.get(0).getInfofour())) {
                            BaseActivity.putPreference(profile.prefsHelper.editor, "collegename", users.get(0).getInfofour());
                        }
                        if (!AppUtils.isBlank(users.get(0).getInfoThree())) {
                            BaseActivity.putPreference(profile.prefsHelper.editor, "country", users.get(0).getInfoThree());
                        }
                        if (!AppUtils.isBlank(users.get(0).getInfofive())) {
                            BaseActivity.putPreference(profile.prefsHelper.editor, "batch", users.get(0).getInfofive());
                        }
                        if (!AppUtils.isBlank(users.get(0).getState())) {
                            profile.prefsHelper.setState(users.get(0).getState());
                        }
                        // The password row is hidden when the password is an empty string and
                        // shown otherwise.
                        if (users.get(0).getPassword().isEmpty()) {
                            profile.binding.passwordLayout.setVisibility(View.GONE);
                        } else {
                            profile.binding.passwordLayout.setVisibility(View.VISIBLE);
                        }

                        profile.userId = users.get(0).getId();
                        profile.binding.contentLayout.setVisibility(View.VISIBLE);
                        profile.binding.noNetworkLayout.setVisibility(View.GONE);
                        // The Aadhaar section is shown only when the feature flag is set and both
                        // the image and the status are present.
                        if (!profile.aadharEnabled || users.get(0).getAadharImage() == null || users.get(0).getAadharStatus() == null) {
                            profile.binding.aadharLayout.setVisibility(View.GONE);
                        } else {
                            profile.binding.aadharLayout.setVisibility(View.VISIBLE);
                            // A blank image with status 0 shows the upload control; every other
                            // case shows the status text instead.
                            if (AppUtils.isBlank(users.get(0).getAadharImage()) && users.get(0).getAadharStatus().intValue() == 0) {
                                profile.binding.aadharUploadView.setVisibility(View.VISIBLE);
                                profile.binding.aadharStatusText.setVisibility(View.GONE);
                            } else {
                                profile.binding.aadharUploadView.setVisibility(View.GONE);
                                profile.binding.aadharStatusText.setVisibility(View.VISIBLE);
                            // Text and colour are set only for two cases: an image present with
                            // status 0 gives the in-progress label, and with status 1 the approved
                            // label. A blank image with status 1 shows the status text unchanged.
                            if (!AppUtils.isBlank(users.get(0).getAadharImage()) && users.get(0).getAadharStatus().intValue() == 0) {
                                    profile.binding.aadharStatusText.setText("Aadhaar Verification is in Progress");
                                    profile.binding.aadharStatusText.setTextColor(ContextHelper.getColor(profile.context, R.color.status_in_progress));
                                }
                                if (!AppUtils.isBlank(users.get(0).getAadharImage()) && users.get(0).getAadharStatus().intValue() == 1) {
                                    profile.binding.aadharStatusText.setText("Aadhaar Approved");
                                    profile.binding.aadharStatusText.setTextColor(ContextHelper.getColor(profile.context, R.color.status_approved));
                                }
                            }
                        }
                        // When a dashboard listener is registered, its header is refreshed right
                        // away from the stored names.
                        DashboardListener listener = DashboardFragment.listener;
                        if (listener != null) {
                            DashboardFragment dashboard = (DashboardFragment) listener.fragment;
                            // The alternate name wins only when its flag is set and it is not
                            // blank; otherwise the primary name is tried, and with neither the
                            // no-name header is shown.
                            String name = dashboard.useAlternateName && !AppUtils.isBlank(dashboard.prefsHelper.getAlternateName()) ? dashboard.prefsHelper.getAlternateName() : null;
                            if (name == null && !AppUtils.isBlank(dashboard.prefsHelper.getName())) {
                                name = dashboard.prefsHelper.getName();
                            }
                            if (name != null) {
                                dashboard.binding.headerText.setText(String.format(AppUtils.getString(R.string.header_format), AppUtils.getString(R.string.greeting), AppUtils.formatName(name)));
                            } else {
                                dashboard.binding.headerText.setText(AppUtils.getString(R.string.header_no_name));
                            }
                        }
                    }
                } else if (401 == rawResponse.code) {
                    // A 401 shows a session-expired toast before logging out.
                    Toast.makeText(profile.appContext, profile.appContext.getResources().getString(R.string.session_expired), Toast.LENGTH_SHORT).show();
                    profile.logout();
                } else {
                    // Any other failed status hides the content and shows the no-network layout.
                    profile.binding.contentLayout.setVisibility(View.GONE);
                    profile.binding.noNetworkLayout.setVisibility(View.VISIBLE);
                }
                profile.binding.swipeRefreshLayout.setRefreshing(false);
                return;
            }
        }
    }

    @Override
    public void onStart() {
        ChatFragment chat = (ChatFragment) payload;
        ((MessageInput) chat.binding.messageInput).setVisibility( View.INVISIBLE);
        ((GifImageView) chat.binding.recordingGif).setVisibility(View.VISIBLE);
        Drawable drawable = ContextHelper.getDrawable(chat.requireContext(), R.drawable.record_button_active);
        ((RecordButton) chat.binding.recordButton).setBackground(drawable);

        com.bumptech.glide.Glide.with(chat).
                load(R.drawable.ic_recording).into(chat.binding.recordButton);

        // The file name is the current time in milliseconds plus .mp3; it is assigned before
        // recording starts, so it stays set even if starting fails.
        chat.recordingFile = new File(chat.requireContext().getFilesDir(), System.currentTimeMillis() + ".mp3");
        // Any exception from starting the recorder is reported and shown as a short toast rather
        // than thrown.
        try {
            RecorderHelper recorder = chat.recorderHelper;

            recorder.startRecording(chat.recordingFile.getPath());
        } catch (Exception e) {
            Logger.report();
            Toast.makeText(chat.requireContext(), "Error while recording", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setExtras(Bundle bundle) {
        // The payload must be the tag-15 ContentInfo builder, the same one the other setters
        // modify.
        ContentInfo.Builder builder = (ContentInfo.Builder) payload;
        ContentInfoHelper.setExtras(builder, bundle);
    }

    /**
     * Scales the attached matrix about the focus point, refusing to zoom in once the maximum scale
     * is reached.
     */
    public void scaleMatrix(float factor, float focusX, float focusY) {
        ZoomAttacher attacher = (ZoomAttacher) payload;
        // Zooming out is always allowed; zooming in only while below maxScale. For example, at
        // scale 3.0 with maxScale 3.0, a factor of 1.2 is ignored and 0.8 is applied.
        if (attacher.getScale() < attacher.maxScale || factor < 1.0f) {
            attacher.matrix.postScale(factor, factor, focusX, focusY);
            attacher.applyMatrix();
        }
    }

    /**
     * Clears both references so a pooled item does not keep its contents alive, then returns it to
     * the deque; the method lock serialises concurrent returns.
     */
    public synchronized void recycle(PooledItem item) {
        item.first = null;
        item.second = null;
        ((ArrayDeque) payload).offer(item);
    }


}
