package core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A layout that holds a screen part's loading, content or error state. */
public class StateLayout extends FrameLayout {
    /**
     * Only the constructor that takes inflation attributes is declared.
     */
    public StateLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
}
