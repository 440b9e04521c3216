package sheet;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * The sheet's left edge when hidden (the parent's width, m) and when expanded (m less the sheet's
 * width).
 */
public final class SideSheetHelper {
    public final SideSheetBehavior behavior;

    public SideSheetHelper(SideSheetBehavior behavior) {
        this.behavior = behavior;
    }

    public int getHiddenOffset() {
        return behavior.m;
    }

    public int getExpandedOffset() {
        return behavior.m - ((View) behavior.o.get()).getWidth();
    }
}
