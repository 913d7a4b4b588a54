/*
 * Groups nine view references, layouts, icons and buttons, into final fields. Construction only
 * copies the arguments, so every view must be resolved by the caller first, and a null argument
 * becomes a null field.
 */
package app.binding;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public final class ControlPanelBinding {
    public final LinearLayout topLayout;
    public final ImageView backIcon;
    public final LinearLayout bottomLayout;
    public final ImageButton muteButton;
    public final RelativeLayout controlLayout;
    public final ImageView lockIcon;
    public final Button playPauseButton;
    public final ImageButton nextButton;
    public final Button skipButton;

    /**
     * Because every field is final, one instance stays tied to the single view tree it was built
     * from; binding another tree needs a new instance.
     */
    public ControlPanelBinding(final RelativeLayout rootLayout, final LinearLayout topLayout, final ImageView backIcon, final LinearLayout bottomLayout, final ImageButton muteButton,
                               final RelativeLayout controlLayout, final ImageView lockIcon, final Button playPauseButton, final ImageButton nextButton, final Button skipButton) {
        this.topLayout = topLayout;
        this.backIcon = backIcon;
        this.bottomLayout = bottomLayout;
        this.muteButton = muteButton;
        this.controlLayout = controlLayout;
        this.lockIcon = lockIcon;
        this.playPauseButton = playPauseButton;
        this.nextButton = nextButton;
        this.skipButton = skipButton;
    }
}
