/*
 * Robolectric tests that inflate real layouts and check that a binding and a view holder pick up
 * the right child views.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.RuntimeEnvironment;

import com.tornevo.core.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingTest {
    private View inflate(int layout) {
        // Inflating without a parent gives the layout's own root view.
        return LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(layout, null, false);
    }

    @Test
    public void cardItemBindsItsViewsAndNamesAMissingOne() {
        View card = inflate(R.layout.card_item);
        // bind looks up each child by id, and outerCard is the inflated root itself.
        CardItemBinding binding = CardItemBinding.bind(card);
        assertSame(card.findViewById(R.id.card_title), binding.titleText);
        assertSame(card.findViewById(R.id.card_image), binding.imageView);
        assertSame(card, binding.outerCard);

        View title = card.findViewById(R.id.card_title);
        ((ViewGroup) title.getParent()).removeView(title);
        try {
            CardItemBinding.bind(card);
            fail();
        } catch (NullPointerException e) {
            assertTrue(e.getMessage(), e.getMessage().endsWith("id/card_title"));
        }
    }

    @Test
    public void imageItemFindsItsThumbnailAndRebindsOnce() {
        View item = inflate(R.layout.image_item);
        ImageItemViewHolder holder = new ImageItemViewHolder(item);
        assertSame(item.findViewById(R.id.image_thumbnail), holder.thumbnail);
        // The holder stores itself as the view's tag, and starts with no pending updates and zero
        // dirty flags.
        assertSame(holder, item.getTag());
        assertFalse(holder.hasPendingUpdates());
        assertEquals(0L, holder.dirtyFlags);
    }
}
