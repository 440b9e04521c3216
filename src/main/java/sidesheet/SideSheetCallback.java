package sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.activity.CallbackCast;

import sheet.SideSheetHelper;

import com.bumptech.glide.ViewDragCallback;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.Iterator;
import java.util.Set;

/**
 * The overrides below act only on the behavior's fields and helper, and all of them read state
 * live.
 */
public final class SideSheetCallback extends ViewDragCallback {
    public final SideSheetBehavior behavior;

    public SideSheetCallback(SideSheetBehavior behavior) {
        super();
        this.behavior = behavior;
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        SideSheetBehavior sideSheetBehavior = behavior;
        // Only state 1 on a draggable sheet sets the state; every other value is ignored.
        if (state == 1 && sideSheetBehavior.draggable) {
            sideSheetBehavior.setStateInternal(1);
        }
    }

    @Override
    public final void onViewPositionChanged(View view, int i, int j) {
        SideSheetBehavior sideSheetBehavior = behavior;
        Reference reference = sideSheetBehavior.coplanarSiblingViewRef;
        View anchor = reference != null ? (View) reference.get() : null;
        // The anchor is adjusted only while its reference is live and it has margin params.
        if (anchor != null) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) anchor.getLayoutParams();
            if (marginLayoutParams != null) {
                SideSheetHelper sideSheetHelper = sideSheetBehavior.sheetHelper;
                int left = view.getLeft();
                int maxLeft = sideSheetHelper.behavior.parentWidth;
                // The margin follows how far left of the parent's width the view sits. For example,
                // a width of 800 and left = 600 give 200. Past the width the old margin is kept but
                // still reapplied.
                if (left <= maxLeft) {
                    marginLayoutParams.rightMargin = maxLeft - left;
                }
                anchor.setLayoutParams(marginLayoutParams);
            }
        }
        Set callbacks = sideSheetBehavior.callbacks;
        if (!callbacks.isEmpty()) {
            SideSheetHelper sideSheetHelper = sideSheetBehavior.sheetHelper;
            sideSheetHelper.getHiddenOffset();
            sideSheetHelper.getExpandedOffset();
            Iterator it = callbacks.iterator();
            if (it.hasNext()) {
                CallbackCast.cast(it.next());
                throw null;
            }
        }
    }

    @Override
    public final void onViewReleased(View releasedChild, float xVelocity, float yVelocity) {
        SideSheetBehavior sideSheetBehavior = behavior;
        SideSheetHelper sideSheetHelper = sideSheetBehavior.sheetHelper;
        int i;
        // A negative xVelocity always settles in state 3, with no position check.
        if (xVelocity < 0.0f) {
            i = 3;
        } else {
            float right = releasedChild.getRight();
            float abs = Math.abs(sideSheetHelper.behavior.hideFriction * xVelocity + right);
            if (abs > 0.5f) {
                boolean flung = false;
                if (Math.abs(xVelocity) > Math.abs(yVelocity)) {
                    flung = yVelocity > 500;
                }
                // Settles in 5 when flung or when left is past half the span between the offsets.
                // For example, hidden 1000 and expanded 400 put the cut at 300.
                if (!flung && !(releasedChild.getLeft() > (sideSheetHelper.getHiddenOffset() - sideSheetHelper.getExpandedOffset()) / 2)) {
                    i = 3;
                } else {
                    i = 5;
                }
            } else if (xVelocity == 0.0f || !(Math.abs(xVelocity) > Math.abs(yVelocity))) {
                // Without a dominant xVelocity, picks the nearer offset; a tie goes to 5.
                int left = releasedChild.getLeft();
                i = Math.abs(left - sideSheetHelper.getExpandedOffset()) < Math.abs(left - sideSheetHelper.getHiddenOffset()) ? 3 : 5;
            } else {
                i = 5;
            }
        }
        sideSheetBehavior.startSettling(releasedChild, i, true);
    }

    @Override
    public final boolean tryCaptureView(int i, View child) {
        SideSheetBehavior sideSheetBehavior = behavior;
        // Refuses while the state is 1. Otherwise only the view held in viewRef is accepted, and a
        // cleared reference refuses too.
        if (sideSheetBehavior.state == 1) {
            return false;
        }
        Reference reference = sideSheetBehavior.viewRef;
        return reference != null && reference.get() == child;
    }

    @Override
    public final int clampViewPositionHorizontal(View view, int i) {
        SideSheetBehavior sideSheetBehavior = behavior;
        return ViewDragCallback.clamp(i, sideSheetBehavior.sheetHelper.getExpandedOffset(),
                sideSheetBehavior.parentWidth);
    }

    @Override
    public final int clampViewPositionVertical(View view, int i) {
        // Ignores i and returns the current top, so the vertical position never changes.
        return view.getTop();
    }

    @Override
    public final int getViewHorizontalDragRange(View view) {
        return behavior.parentWidth;
    }
}
