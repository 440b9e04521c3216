package com.google.android.material.sidesheet;

import android.view.View;

import java.lang.ref.Reference;
import java.util.LinkedHashSet;
import java.util.Set;

import sheet.SideSheetHelper;

/**
 * Stand-in for Material's SideSheetBehavior, under the field and method names that sidesheet/
 * reads. It holds a sheet that the caller has laid out in its parent; it drags nothing itself and
 * settles without animation.
 */
public class SideSheetBehavior<V extends View> {
    public final SideSheetHelper a = new SideSheetHelper(this);
    /** Draggable. */
    public boolean g = true;
    /** The state: 1 dragging, 3 expanded, 5 hidden. */
    public int h = 5;
    /** Hide friction. */
    public float k = 0.1f;
    /** The parent's width: the sheet's left edge when hidden. */
    public int m;
    /** The sheet. */
    public Reference<V> o;
    /** The coplanar sibling whose right margin follows the sheet. */
    public Reference<View> p;
    /** The registered callbacks. */
    public final Set<Object> t = new LinkedHashSet<>();

    public void r(int state) {
        h = state;
    }

    public void s(View view, int state, boolean animate) {
        int left = state == 3 ? a.getExpandedOffset() : a.getHiddenOffset();
        view.offsetLeftAndRight(left - view.getLeft());
        h = state;
    }
}
