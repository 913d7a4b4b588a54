/*
 * Pairs a RecyclerView with a LoadStateBinding in final fields; the constructor copies references
 * and checks nothing.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ListBinding {
    public final widget.LoadStateBinding loadState;
    public final RecyclerView listView;

    public ListBinding(final LinearLayout linearLayout, final RecyclerView listView, final widget.LoadStateBinding loadState) {
        this.loadState = loadState;
        this.listView = listView;
    }
}
