package common;

/** Told when the bottom sheet's card is tapped. */
public interface SheetCallback {
    /**
     * SheetClickListener calls this before it dismisses the sheet.
     */
    void onSheetClicked();
}
