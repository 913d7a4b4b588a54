/*
 * Robolectric tests for MultiTypeHolder, one class whose constructor arguments choose the role it
 * plays: cache-key hashing, loader factories, PDF source, content builder, pager action, menu
 * callback, permission result, like completion, zoom listener and object pool. Each test builds
 * the holder for one role and checks its effect on real platform objects.
 */
package app.ui.wrap;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.*;
import android.widget.ImageView;

import androidx.appcompat.app.D_2;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.fragment.app.*;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.*;

import com.bumptech.glide.load.data.StreamLocalUriFetcher;
import com.shockwave.pdfium.PdfiumCore;

import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.security.MessageDigest;
import java.util.*;

import loader.*;
import pooling.PooledItem;
import social.LikeController;
import zoom.ZoomAttacher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MultiTypeHolderLibraryTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void cacheKeyCarriesTheLongAndEachTypeBuildsItsLoader() throws Exception {
        MessageDigest md5 = MessageDigest.getInstance("MD5");
        // The key update feeds in the byte array and then the long as eight big-endian bytes, so
        // 5L appends 0,0,0,0,0,0,0,5 after the 1.
        new MultiTypeHolder(12).update(new byte[] {1}, 5L, md5);
        assertArrayEquals(MessageDigest.getInstance("MD5").digest(new byte[] {1, 0, 0, 0, 0, 0, 0, 0, 5}), md5.digest());

        Loader uris = new ContentUriLoader(null);
        // The factory gives the Uri loader only for Uri to InputStream, and null for anything
        // else.
        MultiFactory factory = (model, data) -> model == Uri.class && data == InputStream.class ? uris : null;
        MultiTypeHolder six = new MultiTypeHolder(6);
        // Kind 6 builds a CachedLoader that uses the holder's own payload as its cache.
        assertSame(six.payload, ((CachedLoader) six.build(factory)).cache);
        // With Resources, kind 7 wraps the loader that the factory returns for Uri to InputStream.
        assertSame(uris, ((ResourceLoader) new MultiTypeHolder(app.getResources(), 7).build(factory)).uriLoader);
        Loader content = new MultiTypeHolder(app.getContentResolver(), 8).build(factory);
        // With a ContentResolver, kind 8 yields a ContentUriLoader whose fetchers stream local
        // Uris.
        assertTrue(((ContentUriLoader) content).fetcherFactory.buildFetcher(Uri.EMPTY) instanceof StreamLocalUriFetcher);
    }

    @Test
    public void pdfBytesOpenAndOtherBytesAreRefused() throws Exception {
        // Kind 10 opens a document from bytes starting with the PDF header, and bytes without it
        // raise IllegalArgumentException.
        assertNotNull(new MultiTypeHolder("%PDF-1.4".getBytes(), 10).createDocument(app, new PdfiumCore(), null));
        assertThrows(IllegalArgumentException.class,
                () -> new MultiTypeHolder("<html>".getBytes(), 10).createDocument(app, new PdfiumCore(), null));
    }

    @Test
    public void builtContentCarriesClipFlagsLinkAndExtras() {
        ClipData clip = ClipData.newPlainText("label", "text");
        MultiTypeHolder builder = new MultiTypeHolder(clip, ContentInfo.SOURCE_CLIPBOARD);
        builder.setFlags(1);
        builder.setLinkUri(Uri.EMPTY);
        Bundle extras = new Bundle();
        builder.setExtras(extras);
        ContentInfo info = builder.buildContent().wrapper.info;
        // The built ContentInfo holds the very objects passed in, along with the flags value
        // given.
        assertSame(clip, info.getClip());
        assertEquals(1, info.getFlags());
        assertSame(Uri.EMPTY, info.getLinkUri());
        assertSame(extras, info.getExtras());
    }

    @Test
    public void pageForwardMovesOnlyWhenInputIsEnabled() {
        ViewPager2 pager = new ViewPager2(app);
        // Three pages leave room to move forward from page 0.
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                return new RecyclerView.ViewHolder(new View(app)) { };
            }

            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            public int getItemCount() {
                return 3;
            }
        });
        n_2 provider = new n_2();
        provider.d = pager;
        MultiTypeHolder forward = new MultiTypeHolder(provider, 0);
        // With user input enabled, perform moves the pager from page 0 to page 1.
        forward.perform(pager);
        assertEquals(1, pager.getCurrentItem());
        pager.setUserInputEnabled(false);
        // With input disabled, perform leaves the pager on page 1.
        forward.perform(pager);
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void menuCloseAndSubMenuReachTheWindow() {
        List<String> calls = new ArrayList<>();
        D_2 delegate = new D_2();
        delegate.l = Robolectric.buildActivity(Activity.class).setup().get().getWindow();
        // The proxy records each window callback method's name joined with its first argument.
        delegate.l.setCallback((Window.Callback) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {Window.Callback.class}, (proxy, m, args) -> calls.add(m.getName() + args[0])));
        MenuBuilder menu = new MenuBuilder(app);
        MultiTypeHolder callback = new MultiTypeHolder(delegate, 0);
        callback.onCloseMenu(menu, true);
        assertTrue(callback.onOpenSubMenu(menu));
        // Closing the menu reaches onPanelClosed and opening a submenu reaches onMenuOpened, both
        // with 108 as the first argument; onOpenSubMenu returns true.
        assertEquals(List.of("onPanelClosed108", "onMenuOpened108"), calls);
    }

    /**
     * Records the request code and the results that reach it.
     */
    public static class Asking extends Fragment {
        int code;
        int[] grants;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results) {
            code = requestCode;
            grants = results;
        }
    }

    @Test
    public void grantsReachTheAskingFragment() {
        S_2 manager = new S_2();
        Asking fragment = new Asking();
        manager.c.put("who", fragment);
        manager.E.add(new M_2("who", 7));
        // The TreeMap fixes the order as a then b, so true and false arrive as PERMISSION_GRANTED
        // (0) and PERMISSION_DENIED (-1), with request code 7.
        new MultiTypeHolder(manager, 0).onResult(new TreeMap<>(Map.of("a", true, "b", false)));
        assertEquals(7, fragment.code);
        assertArrayEquals(new int[] {0, -1}, fragment.grants);
    }

    @Test
    public void likeSuccessBroadcastsAndClearsTheStoredKey() {
        String store = "com.facebook.LikeActionController.CONTROLLER_STORE_KEY";
        app.getSharedPreferences(store, 0).edit().putString("PENDING_CONTROLLER_KEY", "key").apply();
        LikeController.pendingControllerKey = "key";
        // A null error counts as success: the holder's intent is broadcast, and the pending key is
        // cleared both from the static field and from the preferences.
        new MultiTypeHolder(new Intent("liked"), 0).onComplete(new LikeController(), null);
        assertEquals("liked", shadowOf(app).getBroadcastIntents().get(0).getAction());
        assertNull(LikeController.pendingControllerKey);
        assertFalse(app.getSharedPreferences(store, 0).contains("PENDING_CONTROLLER_KEY"));
    }

    @Test
    public void scalingStopsAtTheMaximumButAlwaysShrinks() {
        ImageView image = new ImageView(app);
        image.setImageBitmap(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        image.layout(0, 0, 10, 10);
        ZoomAttacher attacher = new ZoomAttacher(image);
        attacher.maxScale = 2f;
        MultiTypeHolder zoom = new MultiTypeHolder(attacher, 21);
        for (int i = 0; i < 3; i++) {
            // Starting from scale 1, the steps give 1.5 and then 2.25; the third leaves 2.25,
            // which already exceeds the maximum of 2.
            zoom.scaleMatrix(1.5f, 0, 0);
        }
        assertEquals(2.25f, attacher.getScale(), 1e-4);
        // Shrinking still applies above the maximum: 2.25 times 0.5 is 1.125.
        zoom.scaleMatrix(0.5f, 0, 0);
        assertEquals(1.125f, attacher.getScale(), 1e-4);
        // The scaled matrix is also set on the ImageView.
        assertEquals(attacher.matrix, image.getImageMatrix());
    }

    @Test
    public void recycledItemIsClearedAndReused() {
        MultiTypeHolder pool = new MultiTypeHolder(14);
        PooledItem item = PooledItem.obtain(pool, "a", "b");
        // Recycling clears both fields and returns the item to the pool, so the next obtain reuses
        // it.
        pool.recycle(item);
        assertNull(item.first);
        assertNull(item.second);
        assertSame(item, PooledItem.obtain(pool, "c", "d"));
        assertEquals("c", item.first);
    }
}
