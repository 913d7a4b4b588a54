/*
 * Holds final references to a card's views: a circular avatar image, badge and flag icons, two
 * text views and a RatingBar. They are copied from the constructor with no lookups or null checks.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.mikhaellopez.circularimageview.CircularImageView;

public final class RatingCardBinding {
    public final CardView cardRoot;
    public final CircularImageView avatarImage;
    public final ImageView badgeIcon;
    public final TextView nameText;
    /**
     * The framework RatingBar. Reading or setting its rating is left to the code holding this
     * binding.
     */
    public final RatingBar ratingBar;
    public final TextView countText;
    public final ImageView flagIcon;

    public RatingCardBinding(final CardView cardRoot, final CircularImageView avatarImage, final ImageView badgeIcon, final TextView nameText, final RatingBar ratingBar,
                             final TextView countText, final ImageView flagIcon) {
        this.cardRoot = cardRoot;
        this.avatarImage = avatarImage;
        this.badgeIcon = badgeIcon;
        this.nameText = nameText;
        this.ratingBar = ratingBar;
        this.countText = countText;
        this.flagIcon = flagIcon;
    }
}
