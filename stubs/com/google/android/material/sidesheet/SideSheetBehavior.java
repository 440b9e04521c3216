package com.google.android.material.sidesheet;

import android.view.View;

import java.lang.ref.Reference;
import java.util.LinkedHashSet;
import java.util.Set;

import sheet.SideSheetHelper;

/**
 * Stand-in for Material's SideSheetBehavior, with the fields and methods that sidesheet/ reads. It
 * holds a sheet that the caller has laid out in its parent; it drags nothing itself and settles
 * without animation.
 */
public class SideSheetBehavior<V extends View> {
    public final SideSheetHelper sheetHelper = new SideSheetHelper(this);
    public boolean draggable = true;
    /** 1 dragging, 3 expanded, 5 hidden. */
    public int state = 5;
    public float hideFriction = 0.1f;
    /** The sheet's left edge when hidden. */
    public int parentWidth;
    /** The sheet. */
    public Reference<V> viewRef;
    /** The sibling whose right margin follows the sheet. */
    public Reference<View> coplanarSiblingViewRef;
    public final Set<Object> callbacks = new LinkedHashSet<>();

    public void setStateInternal(int state) {
        this.state = state;
    }

    public void startSettling(View view, int state, boolean animate) {
        int left = state == 3 ? sheetHelper.getExpandedOffset() : sheetHelper.getHiddenOffset();
        view.offsetLeftAndRight(left - view.getLeft());
        this.state = state;
    }
}
