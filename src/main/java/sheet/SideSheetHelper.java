package sheet;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * The sheet's left edge when hidden (the parent's width) and when expanded (the parent's width
 * less the sheet's width).
 */
public final class SideSheetHelper {
    public final SideSheetBehavior behavior;

    public SideSheetHelper(SideSheetBehavior behavior) {
        this.behavior = behavior;
    }

    public int getHiddenOffset() {
        return behavior.parentWidth;
    }

    public int getExpandedOffset() {
        return behavior.parentWidth - ((View) behavior.viewRef.get()).getWidth();
    }
}
