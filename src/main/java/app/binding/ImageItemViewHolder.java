/*
 * A list-item view holder that resolves five views once through an id-to-slot table and passes the
 * thumbnail to ImageViewHolder. It tracks pending rebinds in a dirtyFlags word that every access
 * changes or reads under a lock on this.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;

public final class ImageItemViewHolder extends ImageViewHolder {
    /**
     * Fills slots 1–4 of the five-element array the constructor reads; slot 0, not listed here, is
     * read as the root FrameLayout.
     */
    public static final SparseIntArray idToIndex;
    /**
     * Starts at -1 during construction, becomes 1 to force the first bind, and becomes 0 once
     * cleared. Any non-zero value counts as pending.
     */
    public long dirtyFlags;

    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.image_list, 1);
        idToIndex.put(R.id.image_info, 2);
        idToIndex.put(R.id.image_thumbnail, 3);
        idToIndex.put(R.id.image_caption, 4);
    }

    public ImageItemViewHolder(final View view) {
        this(view, mapViews(view, 5, ImageItemViewHolder.idToIndex));
    }

    // The views are looked up once and shared with the superclass constructor
    private ImageItemViewHolder(final View view, final Object[] l) {
        // Slot 3, image_thumbnail, becomes the superclass thumbnail, so that id must resolve to an
        // ImageView.
        super((ImageView)l[3], view);
        this.dirtyFlags = -1L;
        final ImageView imageView = (ImageView)l[3];
        final TextView textView = (TextView)l[4];
        final LinearLayout linearLayout = (LinearLayout)l[2];
        final RecyclerView recyclerView = (RecyclerView)l[1];
        ((FrameLayout)l[0]).setTag(null);
        this.bindRoot(view);
        // The flag is set under the lock before requestRebind, so the requested rebind finds
        // pending work.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final void clearPendingUpdates() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingUpdates() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
}
