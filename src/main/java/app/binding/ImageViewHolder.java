/*
 * Abstract BindingBase subclass that adds one final thumbnail ImageView, set once at construction.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

public abstract class ImageViewHolder extends base.BindingBase {
    public final ImageView thumbnail;

    public ImageViewHolder(final ImageView thumbnail, final View view) {
        super(view);
        this.thumbnail = thumbnail;
    }
}
