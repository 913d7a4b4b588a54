package common;

import android.app.Dialog;
import android.view.View;

/** Closes the dialog on a tap. */
public final class DialogClickListener implements View.OnClickListener {
    private final Dialog dialog;

    /** kind is the caller's role number; 0 (close) is the only one. */
    public DialogClickListener(final Dialog dialog, final int kind) {
        // kind is not stored; every instance only dismisses its dialog.
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        dialog.dismiss();
    }
}
