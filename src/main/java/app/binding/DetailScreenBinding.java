/*
 * Holds final references to the thirty-six views of one screen, filled by a single constructor
 * call that copies each argument into the field of the same name. Nothing is looked up or checked,
 * so the caller resolves every view beforehand, and any null passes through as a null field. Many
 * views share a type: LinearLayouts, TextViews and two RecyclerViews. Arguments given in the wrong
 * position therefore still compile and bind the wrong views.
 */
package app.binding;

import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;

public final class DetailScreenBinding {
    public final LinearLayout headerLayout;
    public final LinearLayout sectionLayout;
    public final TextView summaryText;
    public final LinearLayout detailsLayout;
    public final TextView ratingText;
    /**
     * A WebView rather than a TextView, so content set here goes through the platform web engine.
     */
    public final WebView descriptionWebView;
    public final TextView genreText;
    public final TextView yearText;
    public final LinearLayout castLayout;
    /**
     * The same RecyclerView class as seasonList and the imported type the constructor takes; only
     * the spelling differs.
     */
    public final androidx.recyclerview.widget.RecyclerView castList;
    public final TextView directorText;
    public final TextView writerText;
    public final TextView runtimeText;
    public final TextView countryText;
    public final TextView languageText;
    public final LinearLayout trailerLayout;
    public final ConstraintLayout constraintRoot;
    /**
     * A layout type from the core package, not a framework view, passed through unchanged.
     */
    public final core.StateLayout adapterState;
    public final TextView seasonText;
    public final TextView episodeText;
    public final androidx.recyclerview.widget.RecyclerView seasonList;
    public final LinearLayout episodeLayout;
    public final ImageButton playButton;
    public final RelativeLayout playerLayout;
    /**
     * The ExoPlayer view widget. This binding only holds it and never attaches a player, which
     * must be set on it separately.
     */
    public final PlayerView previewPlayer;
    public final TextView captionText;
    public final LinearLayout subtitleLayout;
    public final LinearLayout audioLayout;
    public final LinearLayout qualityLayout;
    public final TextView qualityText;
    public final LinearLayout speedLayout;
    public final LinearLayout volumeLayout;
    public final TextView volumeText;
    public final ImageView posterImage;
    public final LinearLayout bufferLayout;
    public final RelativeLayout overlayLayout;

    /**
     * After captionText the parameters run qualityLayout, audioLayout, subtitleLayout, the reverse
     * of the field declarations. All three are LinearLayouts, so passing them in field order
     * compiles but binds quality to subtitle and subtitle to quality. Callers must follow this
     * parameter order, and any reordering here must be matched at every call site.
     */
    public DetailScreenBinding(final LinearLayout headerLayout, final LinearLayout sectionLayout, final TextView summaryText, final LinearLayout detailsLayout, final TextView ratingText,
                               final WebView descriptionWebView, final TextView genreText, final TextView yearText, final LinearLayout castLayout, final RecyclerView castList,
                               final TextView directorText, final TextView writerText, final TextView runtimeText, final TextView countryText, final TextView languageText,
                               final LinearLayout trailerLayout, final ConstraintLayout constraintRoot, final core.StateLayout adapterState, final TextView seasonText, final TextView episodeText,
                               final RecyclerView seasonList, final LinearLayout episodeLayout, final ImageButton playButton, final RelativeLayout playerLayout, final PlayerView previewPlayer,
                               final TextView captionText, final LinearLayout qualityLayout, final LinearLayout audioLayout, final LinearLayout subtitleLayout, final TextView qualityText,
                               final LinearLayout speedLayout, final LinearLayout volumeLayout, final TextView volumeText, final ImageView posterImage, final LinearLayout bufferLayout,
                               final RelativeLayout overlayLayout) {
        this.headerLayout = headerLayout;
        this.sectionLayout = sectionLayout;
        this.summaryText = summaryText;
        this.detailsLayout = detailsLayout;
        this.ratingText = ratingText;
        this.descriptionWebView = descriptionWebView;
        this.genreText = genreText;
        this.yearText = yearText;
        this.castLayout = castLayout;
        this.castList = castList;
        this.directorText = directorText;
        this.writerText = writerText;
        this.runtimeText = runtimeText;
        this.countryText = countryText;
        this.languageText = languageText;
        this.trailerLayout = trailerLayout;
        this.constraintRoot = constraintRoot;
        this.adapterState = adapterState;
        this.seasonText = seasonText;
        this.episodeText = episodeText;
        this.seasonList = seasonList;
        this.episodeLayout = episodeLayout;
        this.playButton = playButton;
        this.playerLayout = playerLayout;
        this.previewPlayer = previewPlayer;
        this.captionText = captionText;
        this.subtitleLayout = subtitleLayout;
        this.audioLayout = audioLayout;
        this.qualityLayout = qualityLayout;
        this.qualityText = qualityText;
        this.speedLayout = speedLayout;
        this.volumeLayout = volumeLayout;
        this.volumeText = volumeText;
        this.posterImage = posterImage;
        this.bufferLayout = bufferLayout;
        this.overlayLayout = overlayLayout;
    }
}
