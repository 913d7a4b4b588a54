package access;

import android.view.View;

/** An accessibility action run on a view. */
public interface ViewCommand {
    /**
     * Runs the action on the given view; the result's meaning is each implementation's.
     */
    boolean perform(View view);
}
