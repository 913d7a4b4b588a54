/*
 * Wraps a card layout's child views in a value object. bind looks up each required view by id
 * under the given root and throws, naming the first view that is missing.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.tornevo.core.R;

public final class CardItemBinding {
    public final CardView outerCard;
    public final ImageView imageView;
    public final CardView innerCard;
    public final TextView titleText;

    public CardItemBinding(final ImageView imageView, final TextView titleText, final CardView outerCard, final CardView innerCard) {
        this.outerCard = outerCard;
        this.imageView = imageView;
        this.innerCard = innerCard;
        this.titleText = titleText;
    }

    /**
     * Checks card_content, then card_image, then card_title, and n3 records the failing id. If the
     * image and title are both missing, the exception names card_image. The content layout is only
     * checked, not kept. The root is cast to CardView and stored as both outerCard and innerCard,
     * so the root must be a CardView.
     */
    public static CardItemBinding bind(final View view) {
        int n3;
        if ((LinearLayout)lookup.ViewLookup.findById(R.id.card_content, view) != null) {
            final ImageView imageView = (ImageView)lookup.ViewLookup.findById(R.id.card_image, view);
            if (imageView != null) {
                final CardView cardView = (CardView)view;
                final TextView textView = (TextView)lookup.ViewLookup.findById(R.id.card_title, view);
                if (textView != null) {
                    return new CardItemBinding(imageView, textView, cardView, cardView);
                }
                n3 = R.id.card_title;
            }
            else {
                n3 = R.id.card_image;
            }
        }
        else {
            n3 = R.id.card_content;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n3)));
    }
}
