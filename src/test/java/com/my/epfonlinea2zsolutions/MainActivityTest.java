/*
 * Robolectric tests of the home screen: the category list, the navigation drawer, the exit dialog
 * shown on back and the native and banner ad slots. setUp clears the native ad and the loading
 * dialog kept in AdManager's static fields and then builds a fresh MainActivity, so each test sees
 * the ads that activity's own onCreate loaded. rows is shared with InterstitialFlowTest to reach
 * list rows by position.
 */
package com.my.epfonlinea2zsolutions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.GravityCompat;

import com.bumptech.glide.SelectedCategory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import data.AssetRepository;
import dialog.ExitDialog;
import nativeads.NativeAdLoadListener;
import util.AdManager;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity main;

    /** The rows that a RecyclerView made, in order. */
    static ViewGroup rows(View recycler) {
        // Works with the RecyclerView in stubs, whose only child is a vertical LinearLayout
        // holding every row in adapter order.
        return (ViewGroup) ((ViewGroup) recycler).getChildAt(0);
    }

    @Before
    public void setUp() {
        // AdManager keeps these in static fields, so without clearing them an ad or dialog from an
        // earlier test would still be in place.
        AdManager.nativeAd = null;
        AdManager.loadingDialog = null;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void listsSixCategoriesInOrderAndKeepsTheTappedOne() {
        ViewGroup rows = rows(main.recyclerView);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            names.add(((TextView) rows.getChildAt(i).findViewById(R.id.row_title)).getText().toString());
        }
        assertEquals(List.of("Ayushman Portal", "EPF Online", "Aadhaar Service", "Driving Licence", "EPIC Card",
                "Passport Seva"), names);
        assertNotNull(((ImageView) rows.getChildAt(0).findViewById(R.id.row_icon)).getDrawable());
        rows.getChildAt(2).performClick();
        // The tapped category must be the very object from AssetRepository.categories, not a copy;
        // index 2 is "Aadhaar Service".
        assertSame(AssetRepository.categories.get(2), SelectedCategory.category);
    }

    @Test
    public void menuOpensDrawerAndBackClosesIt() {
        assertFalse(main.drawerLayout.isDrawerOpen(GravityCompat.START));
        main.findViewById(R.id.main_menu).performClick();
        assertTrue(main.drawerLayout.isDrawerOpen(GravityCompat.START));
        View header = main.navigationView.getHeaderView(0);
        assertEquals("Version : 3.6.5", ((TextView) header.findViewById(R.id.app_version)).getText().toString());
        assertEquals(main.getString(R.string.app_name), ((TextView) header.findViewById(R.id.app_name)).getText().toString());
        // With the drawer open, back only closes it and does not show the exit dialog.
        main.onBackPressed();
        assertFalse(main.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertFalse(ShadowDialog.getLatestDialog() instanceof ExitDialog);
    }

    @Test
    public void exitDialogCancelsOrExits() {
        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ExitDialog && dialog.isShowing());
        // The ad kept by NativeAdListener during onCreate fills the dialog's frame.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.native_frame).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.rlNoadView).getVisibility());
        // Cancel closes the dialog and keeps the activity running.
        dialog.findViewById(R.id.dialog_exit_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        // With no native ad stored, the exit dialog shows its no-ad layout instead of the ad
        // frame, and Exit finishes the activity.
        AdManager.nativeAd = null;
        main.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.rlNoadView).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.native_frame).getVisibility());
        dialog.findViewById(R.id.dialog_exit_exit).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(main.isFinishing());
    }

    @Test
    public void homeNativeAdFillsFrameOrShowsNoAdLayout() {
        FrameLayout frame = main.findViewById(R.id.native_frame);
        RelativeLayout noAd = main.findViewById(R.id.rlNoadView);
        // After onCreate the home frame holds one native ad view and the no-ad layout is hidden.
        assertEquals(1, frame.getChildCount());
        assertEquals(View.GONE, noAd.getVisibility());
        // A failed native load swaps the two: the frame is hidden and the no-ad layout shown, even
        // with no ad loader given.
        new NativeAdLoadListener(null, noAd, frame).onNativeAdLoadFailed("unit", null);
        assertEquals(View.GONE, frame.getVisibility());
        assertEquals(View.VISIBLE, noAd.getVisibility());
        assertEquals(1, ((ViewGroup) main.findViewById(R.id.banner)).getChildCount());
    }
}
