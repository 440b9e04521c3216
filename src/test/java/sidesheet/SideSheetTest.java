/*
 * Robolectric tests of SideSheetCallback, the drag helper callback that moves a side sheet for
 * SideSheetBehavior. The tests set the behavior's fields directly, namely parentWidth, viewRef,
 * state, draggable and coplanarSiblingViewRef, instead of attaching it to a layout, and then call
 * the callback methods. States use Material's values: 1 dragging, 2 settling, 3 expanded, 5
 * hidden. A sheet the width of the parent is expanded at left 0 and hidden at left 1000.
 */
package sidesheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.view.AbsSavedState;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.ref.WeakReference;

@RunWith(RobolectricTestRunner.class)
public class SideSheetTest {
    private final SideSheetBehavior<View> behavior = new SideSheetBehavior<>();
    private final SideSheetCallback callback = new SideSheetCallback(behavior);
    private final View sheet = new View(RuntimeEnvironment.getApplication());

    /** Parent 1000 wide; the sheet is `width` wide with its left edge at `left`. */
    private void layout(int width, int left) {
        // Lays the sheet out from (left, 0) to (left + width, 500) and points the behavior at it.
        behavior.parentWidth = 1000;
        sheet.layout(left, 0, left + width, 500);
        behavior.viewRef = new WeakReference<>(sheet);
    }

    /**
     * Moves the sheet so its left edge is at left, releases it with the given velocities and
     * returns the state the behavior reaches.
     */
    private int release(int left, float xVelocity, float yVelocity) {
        sheet.offsetLeftAndRight(left - sheet.getLeft());
        callback.onViewReleased(sheet, xVelocity, yVelocity);
        return behavior.state;
    }

    @Before
    public void setUp() {
        layout(1000, 0);
    }

    @Test
    public void releaseSettlesExpandedOrHiddenByItsRules() {
        // A small leftward velocity settles to expanded, at left 0. A fast rightward one, 1000
        // against 600 vertically, settles to hidden, at left 1000.
        assertEquals(3, release(700, -1f, 0f));
        assertEquals(0, sheet.getLeft());
        assertEquals(5, release(100, 1000f, 600f));
        assertEquals(1000, sheet.getLeft());
        // With no velocity the sheet goes to the nearer end: from 600 it is 400 from hidden and
        // 600 from expanded, so it hides; from 400 it is the other way round.
        assertEquals(5, release(600, 0f, 0f));
        assertEquals(3, release(400, 0f, 0f));
        // The sheet's right edge at 0: the nearer offset wins.
        assertEquals(3, release(-1000, 0f, 0f));
    }

    @Test
    public void dragRulesClampCaptureAndMoveAnchor() {
        // A 600-wide sheet at left 400: expanded is at 400 and hidden at 1000, so horizontal
        // positions are clamped to that range. Vertical drags give 0, and the drag range is 1000,
        // the parent's width here.
        layout(600, 400);
        assertEquals(400, callback.clampViewPositionHorizontal(sheet, 100));
        assertEquals(1000, callback.clampViewPositionHorizontal(sheet, 1500));
        assertEquals(700, callback.clampViewPositionHorizontal(sheet, 700));
        assertEquals(0, callback.clampViewPositionVertical(sheet, 250));
        assertEquals(1000, callback.getViewHorizontalDragRange(sheet));

        // Only the sheet held in viewRef is captured, and nothing is captured while the state is
        // 1, dragging.
        assertTrue(callback.tryCaptureView(0, sheet));
        assertFalse(callback.tryCaptureView(0, new View(sheet.getContext())));
        behavior.state = 1;
        assertFalse(callback.tryCaptureView(0, sheet));

        // Settling, 2, leaves the state as it is. Dragging, 1, sets state 1 only when the behavior
        // is draggable.
        behavior.state = 3;
        callback.onViewDragStateChanged(2);
        assertEquals(3, behavior.state);
        behavior.draggable = false;
        callback.onViewDragStateChanged(1);
        assertEquals(3, behavior.state);
        behavior.draggable = true;
        callback.onViewDragStateChanged(1);
        assertEquals(1, behavior.state);

        View anchor = new View(sheet.getContext());
        anchor.setLayoutParams(new ViewGroup.MarginLayoutParams(10, 10));
        // The sibling's right margin is the parent width minus the sheet's left: 1000 - 400 = 600
        // and 1000 - 800 = 200. At 1200, past the hidden position, it keeps 200.
        behavior.coplanarSiblingViewRef = new WeakReference<>(anchor);
        callback.onViewPositionChanged(sheet, 400, 0);
        assertEquals(600, ((ViewGroup.MarginLayoutParams) anchor.getLayoutParams()).rightMargin);
        sheet.offsetLeftAndRight(800 - sheet.getLeft());
        callback.onViewPositionChanged(sheet, 800, 0);
        assertEquals(200, ((ViewGroup.MarginLayoutParams) anchor.getLayoutParams()).rightMargin);
        sheet.offsetLeftAndRight(1200 - sheet.getLeft());
        callback.onViewPositionChanged(sheet, 1200, 0);
        assertEquals(200, ((ViewGroup.MarginLayoutParams) anchor.getLayoutParams()).rightMargin);
    }

    @Test
    public void savedStateSurvivesParcel() {
        behavior.state = 3;
        // The saved state copies the behavior's state. After the parcel round trip, both that
        // state and the same superState object come back.
        SideSheetSavedState state = new SideSheetSavedState(AbsSavedState.EMPTY_STATE, behavior);
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        SideSheetSavedState restored = SideSheetSavedState.CREATOR.createFromParcel(parcel);
        assertEquals(3, restored.state);
        assertSame(AbsSavedState.EMPTY_STATE, restored.superState);
        parcel.recycle();
    }
}
