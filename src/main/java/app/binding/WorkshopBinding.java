/*
 * Holds the workshops screen's views, found once when the layout is inflated. inflate creates the
 * layout with no parent, finds the app bar and its toolbar, the list, the refresh layout and the
 * empty layout, and hands them to the constructor; the nested AppBar and Empty hold the two
 * included layouts.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;

/**
 * Views of the workshops screen: the app bar, the refreshable list and the empty layout.
 */
public final class WorkshopBinding {
    public final LinearLayout root;
    public final AppBar appBar;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final Empty empty;

    public WorkshopBinding(final LinearLayout root, final AppBar appBar, final RecyclerView recyclerView, final SwipeRefreshLayout swipeRefresh, final Empty empty) {
        this.root = root;
        this.appBar = appBar;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.empty = empty;
    }

    /**
     * The root is inflated without a parent and left unattached, so the caller adds it to the
     * screen itself; the casts throw a ClassCastException if the layout's views are of other
     * types.
     */
    public static WorkshopBinding inflate(final LayoutInflater inflater) {
        final View view = inflater.inflate(R.layout.activity_workshop, null, false);
        // The toolbar is looked up under the app bar view rather than under the root.
        final View appBar = lookup.ViewLookup.findById(R.id.app_bar, view);
        return new WorkshopBinding((LinearLayout)view,
                new AppBar(appBar, (Toolbar)lookup.ViewLookup.findById(R.id.toolbar, appBar)),
                (RecyclerView)lookup.ViewLookup.findById(R.id.recycler_view, view),
                (SwipeRefreshLayout)lookup.ViewLookup.findById(R.id.swipe_refresh, view),
                new Empty(lookup.ViewLookup.findById(R.id.empty, view)));
    }

    /** The included app bar. */
    public static final class AppBar {
        public final View root;
        public final Toolbar toolbar;

        public AppBar(final View root, final Toolbar toolbar) {
            this.root = root;
            this.toolbar = toolbar;
        }
    }

    /** The included empty layout. */
    public static final class Empty {
        public final View root;

        public Empty(final View root) {
            this.root = root;
        }
    }
}
