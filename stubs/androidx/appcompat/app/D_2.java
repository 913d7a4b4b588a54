// Stand-in for AppCompat's internal delegate: its window (l) and closing the action menu (p).
package androidx.appcompat.app;

import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;

public final class D_2 {
    private static final int FEATURE_SUPPORT_ACTION_BAR = 108;

    public Window l;
    private boolean closingActionMenu;

    /** Tells the window's callback that the action bar's menu panel closed. */
    public void p(MenuBuilder menu) {
        if (closingActionMenu) {
            return;
        }
        closingActionMenu = true;
        Window.Callback callback = l.getCallback();
        if (callback != null) {
            callback.onPanelClosed(FEATURE_SUPPORT_ACTION_BAR, menu);
        }
        closingActionMenu = false;
    }
}
