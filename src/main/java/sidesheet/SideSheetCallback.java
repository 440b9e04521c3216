package sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.activity.e_2;

import sheet.SideSheetHelper;

import com.bumptech.glide.c_2;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.Iterator;
import java.util.Set;

/**
 * The single-letter overrides below act only on the behavior's fields and helper, and all of them
 * read state live.
 */
public final class SideSheetCallback extends c_2 {
    public final SideSheetBehavior behavior;

    public SideSheetCallback(SideSheetBehavior behavior) {
        super();
        this.behavior = behavior;
    }

    @Override
    public final void A(int i) {
        SideSheetBehavior sideSheetBehavior = behavior;
        // Only i equal to 1 with g set reaches r; every other value is ignored.
        if (i == 1 && sideSheetBehavior.g) {
            sideSheetBehavior.r(1);
        }
    }

    @Override
    public final void B(View view, int i, int j) {
        SideSheetBehavior sideSheetBehavior = behavior;
        Reference reference = sideSheetBehavior.p;
        View anchor = reference != null ? (View) reference.get() : null;
        // The anchor is adjusted only while its reference is live and it has margin params.
        if (anchor != null) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) anchor.getLayoutParams();
            if (marginLayoutParams != null) {
                SideSheetHelper sideSheetHelper = sideSheetBehavior.a;
                int left = view.getLeft();
                int maxLeft = sideSheetHelper.behavior.m;
                // The margin follows how far left of m the view sits. For example, m = 800 and
                // left = 600 give 200. Past m the old margin is kept but still reapplied.
                if (left <= maxLeft) {
                    marginLayoutParams.rightMargin = maxLeft - left;
                }
                anchor.setLayoutParams(marginLayoutParams);
            }
        }
        Set callbacks = sideSheetBehavior.t;
        if (!callbacks.isEmpty()) {
            SideSheetHelper sideSheetHelper = sideSheetBehavior.a;
            sideSheetHelper.getHiddenOffset();
            sideSheetHelper.getExpandedOffset();
            Iterator it = callbacks.iterator();
            if (it.hasNext()) {
                e_2.r(it.next());
                throw null;
            }
        }
    }

    @Override
    public final void C(View releasedChild, float f, float f2) {
        SideSheetBehavior sideSheetBehavior = behavior;
        SideSheetHelper sideSheetHelper = sideSheetBehavior.a;
        int i;
        // A negative f always settles in state 3, with no position check.
        if (f < 0.0f) {
            i = 3;
        } else {
            float right = releasedChild.getRight();
            float abs = Math.abs(sideSheetHelper.behavior.k * f + right);
            if (abs > 0.5f) {
                boolean flung = false;
                if (Math.abs(f) > Math.abs(f2)) {
                    flung = f2 > 500;
                }
                // Settles in 5 when flung or when left is past half the span between the offsets.
                // For example, hidden 1000 and expanded 400 put the cut at 300.
                if (!flung && !(releasedChild.getLeft() > (sideSheetHelper.getHiddenOffset() - sideSheetHelper.getExpandedOffset()) / 2)) {
                    i = 3;
                } else {
                    i = 5;
                }
            } else if (f == 0.0f || !(Math.abs(f) > Math.abs(f2))) {
                // Without a dominant horizontal f, picks the nearer offset; a tie goes to 5.
                int left = releasedChild.getLeft();
                i = Math.abs(left - sideSheetHelper.getExpandedOffset()) < Math.abs(left - sideSheetHelper.getHiddenOffset()) ? 3 : 5;
            } else {
                i = 5;
            }
        }
        sideSheetBehavior.s(releasedChild, i, true);
    }

    @Override
    public final boolean G(int i, View child) {
        SideSheetBehavior sideSheetBehavior = behavior;
        // Refuses while h is 1. Otherwise only the view held in o is accepted, and a cleared
        // reference refuses too.
        if (sideSheetBehavior.h == 1) {
            return false;
        }
        Reference reference = sideSheetBehavior.o;
        return reference != null && reference.get() == child;
    }

    @Override
    public final int d(View view, int i) {
        SideSheetBehavior sideSheetBehavior = behavior;
        return c_2.c(i, sideSheetBehavior.a.getExpandedOffset(), sideSheetBehavior.m);
    }

    @Override
    public final int e(View view, int i) {
        // Ignores i and returns the current top, so the vertical position never changes.
        return view.getTop();
    }

    @Override
    public final int q(View view) {
        return behavior.m;
    }
}
