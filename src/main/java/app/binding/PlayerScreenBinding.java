/*
 * Holds final references to one screen's views plus a nested LoadingBinding, copied one to one
 * from constructor arguments. Nothing is looked up or validated, so the caller must resolve each
 * view before building it, and a null argument becomes a null field. Five Buttons, three
 * RecyclerViews and several TextViews and LinearLayouts share types, so misordered arguments still
 * compile but bind the wrong views.
 */
package app.binding;

import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;

public final class PlayerScreenBinding {
    public final Button actionButton;
    public final TextView titleText;
    public final WebView webView;
    public final TextView subtitleText;
    public final TextView durationText;
    public final ImageView coverImage;
    public final LinearLayout infoContainer;
    public final RecyclerView episodesList;
    public final LinearLayout tabContainer;
    public final RecyclerView commentsList;
    public final FrameLayout adContainer;
    public final ImageView thumbnailImage;
    public final ConstraintLayout contentLayout;
    public final Button downloadButton;
    public final core.StateLayout controlsState;
    public final ImageView closeIcon;
    public final LinearLayout bottomBar;
    public final TextView statusText;
    public final RecyclerView relatedList;
    public final LinearLayout headerContainer;
    public final ImageButton fullscreenButton;
    public final RelativeLayout playerContainer;
    /**
     * The ExoPlayer view widget. This binding never assigns a player to it, so playback setup
     * happens wherever the binding is used.
     */
    public final PlayerView playerView;
    public final TextView timeText;
    public final LinearLayout chipContainer;
    public final TextView authorText;
    public final TextView likesText;
    /**
     * Not a View but another binding object, stored as given.
     */
    public final app.ui.wrap.LoadingBinding loadingState;
    public final Button shareButton;
    public final Button saveButton;
    public final Button reportButton;
    /**
     * Set from the last constructor argument, not the first, even though both are RelativeLayouts.
     */
    public final RelativeLayout rootLayout;

    /**
     * Arguments are matched purely by position, so any change to this parameter list must be
     * mirrored at every call site; the compiler catches only changes that break a type.
     */
    public PlayerScreenBinding(final RelativeLayout root, final Button actionButton, final TextView titleText, final WebView webView, final TextView subtitleText, final TextView durationText,
                               final ImageView coverImage, final LinearLayout infoContainer, final RecyclerView episodesList, final LinearLayout tabContainer, final RecyclerView commentsList,
                               final FrameLayout adContainer, final ImageView thumbnailImage, final ConstraintLayout contentLayout, final Button downloadButton, final core.StateLayout controlsState,
                               final ImageView closeIcon, final LinearLayout bottomBar, final TextView statusText, final RecyclerView relatedList, final LinearLayout headerContainer, final ImageButton fullscreenButton,
                               final RelativeLayout playerContainer, final PlayerView playerView, final TextView timeText, final LinearLayout chipContainer,
                               final TextView authorText, final TextView likesText, final app.ui.wrap.LoadingBinding loadingState, final Button shareButton, final Button saveButton,
                               final Button reportButton, final RelativeLayout rootLayout) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.webView = webView;
        this.subtitleText = subtitleText;
        this.durationText = durationText;
        this.coverImage = coverImage;
        this.infoContainer = infoContainer;
        this.episodesList = episodesList;
        this.tabContainer = tabContainer;
        this.commentsList = commentsList;
        this.adContainer = adContainer;
        this.thumbnailImage = thumbnailImage;
        this.contentLayout = contentLayout;
        this.downloadButton = downloadButton;
        this.controlsState = controlsState;
        this.closeIcon = closeIcon;
        this.bottomBar = bottomBar;
        this.statusText = statusText;
        this.relatedList = relatedList;
        this.headerContainer = headerContainer;
        this.fullscreenButton = fullscreenButton;
        this.playerContainer = playerContainer;
        this.playerView = playerView;
        this.timeText = timeText;
        this.chipContainer = chipContainer;
        this.authorText = authorText;
        this.likesText = likesText;
        this.loadingState = loadingState;
        this.shareButton = shareButton;
        this.saveButton = saveButton;
        this.reportButton = reportButton;
    }
}
