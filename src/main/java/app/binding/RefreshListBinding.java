/*
 * Groups a list's RecyclerView, its SwipeRefreshLayout, a LoadStateBinding and a PagerBinding; the
 * constructor only copies references.
 */
package app.binding;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListBinding {
    public final widget.LoadStateBinding loadState;
    public final PagerBinding pagerAdapter;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * The refreshLayout field takes the last argument, the SwipeRefreshLayout, not the ViewGroup
     * parameter with the same name.
     */
    public RefreshListBinding(final ViewGroup refreshLayout, final widget.LoadStateBinding loadState, final PagerBinding pagerAdapter, final RecyclerView recyclerView, final SwipeRefreshLayout swipeRefreshLayout) {
        this.loadState = loadState;
        this.pagerAdapter = pagerAdapter;
        this.recyclerView = recyclerView;
        this.refreshLayout = swipeRefreshLayout;
    }
}
