package com.tornevo.core.fragment;

import android.app.Dialog;
import android.view.View;

import app.binding.CallbackHolder;

/** Hands a tap on the sheet to the holder's SheetCallback, then closes the sheet. */
public final class SheetClickListener implements View.OnClickListener {
    private final CallbackHolder holder;
    private final Dialog dialog;

    /** kind is the caller's role number; 20 (sheet card) is the only one. */
    public SheetClickListener(final int kind, final CallbackHolder holder, final Dialog dialog) {
        // kind is not stored, so every value behaves the same.
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        ((common.SheetCallback) holder.secondary).onSheetClicked();
        // Runs after the callback; holder.secondary must be a SheetCallback, or the cast throws
        // ClassCastException.
        dialog.dismiss();
    }
}
