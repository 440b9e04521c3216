/*
 * Robolectric tests of the interstitial ads that gate navigation. A tap on a category in
 * MainActivity or on an item in SubCategoryActivity opens the next screen at once when an ad is
 * ready. Otherwise it shows AdManager.loadingDialog and opens the screen only after the main
 * looper runs the pending load. Failed loads are retried after a delay that grows with a
 * per-screen counter. AdManager.loadingDialog, MainActivity.counter,
 * SubCategoryActivity.instanceCount and SelectedCategory.category are static and outlive each
 * activity, so setUp resets them before every test.
 */
package com.my.epfonlinea2zsolutions;

import static com.my.epfonlinea2zsolutions.FlashActivityTest.nextStarted;
import static com.my.epfonlinea2zsolutions.MainActivityTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;

import com.applovin.mediation.MaxError;
import com.bumptech.glide.SelectedCategory;
import com.my.epfonlinea2zsolutions.activity.DetailsActivity;
import com.my.epfonlinea2zsolutions.activity.SubCategoryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;

import data.AppSettings;
import models.MenuCategory;
import models.MenuItem;
import ui.dialogs.InterstitialListener;
import util.AdManager;

@RunWith(RobolectricTestRunner.class)
public class InterstitialFlowTest {
    /**
     * A bare MaxError, passed to the failure callbacks.
     */
    private static final MaxError ERROR = new MaxError() {
    };
    /**
     * Shadow of the main looper, used to run queued tasks and to read when the next one is due.
     */
    private final ShadowLooper looper = shadowOf(Looper.getMainLooper());

    @Before
    public void setUp() {
        // Clears state a previous test could leave behind, so each count starts at 0 and no old
        // loading dialog is reused.
        AdManager.loadingDialog = null;
        MainActivity.counter = 0;
        SubCategoryActivity.instanceCount = 0;
        ArrayList<MenuItem> items = new ArrayList<>();
        // Nine items give SubCategoryActivity ad slots at positions 4 and 9, so it has 11 rows.
        for (int i = 0; i < 9; i++) {
            items.add(new MenuItem("Item " + i, "", "https://example.org/" + i, "text " + i));
        }
        SelectedCategory.category = new MenuCategory("Nine", "", items);
    }

    @Test
    public void categoryTapShowsReadyAdOrWaitsWithLoadingDialog() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup rows = rows(main.recyclerView);
        // The first tap finds an ad already loaded, so the next screen starts at once.
        rows.getChildAt(1).performClick();
        assertEquals(SubCategoryActivity.class.getName(), nextStarted(main));

        // The shown ad was used up and the next one is still loading.
        rows.getChildAt(4).performClick();
        // While waiting, the activity's loaded flag is set and nothing is started until the looper
        // runs.
        assertTrue(main.loaded);
        assertTrue(AdManager.loadingDialog.isShowing());
        assertNull(nextStarted(main));
        looper.idle();
        assertFalse(AdManager.loadingDialog.isShowing());
        assertFalse(main.loaded);
        assertEquals(SubCategoryActivity.class.getName(), nextStarted(main));
    }

    @Test
    public void subCategoryListsItemsWithAdSlotsAndOpensDetails() {
        // SubCategoryActivity takes its title and items from SelectedCategory.category, set in
        // setUp.
        SubCategoryActivity sub = Robolectric.buildActivity(SubCategoryActivity.class).setup().get();
        assertEquals("Nine", sub.getTitle().toString());
        ViewGroup rows = rows(sub.recyclerView);
        // Nine items plus two null ad slots, at indexes 4 and 9, make 11 rows; the slot at row 4
        // gets one native ad view in its frame.
        assertEquals(11, rows.getChildCount());
        assertNull(sub.items.get(4));
        assertNull(sub.items.get(9));
        assertEquals(1, ((ViewGroup) rows.getChildAt(4).findViewById(R.id.native_frame)).getChildCount());

        // Row 5 holds item 4, because the ad slot at 4 shifts later items down by one. The tap
        // copies that item's title and URL into AppSettings.DEFAULT before DetailsActivity starts.
        rows.getChildAt(5).performClick();
        assertEquals("Item 4", AppSettings.DEFAULT.adId);
        assertEquals("https://example.org/4", AppSettings.DEFAULT.action);
        assertEquals(DetailsActivity.class.getName(), nextStarted(sub));

        // The ad was used by the previous tap, so this one waits with the loading dialog until the
        // looper runs.
        rows.getChildAt(0).performClick();
        assertTrue(sub.adLoaded);
        assertTrue(AdManager.loadingDialog.isShowing());
        looper.idle();
        assertEquals(DetailsActivity.class.getName(), nextStarted(sub));
    }

    /**
     * Milliseconds from now until the next task queued on the main looper, which here is the retry
     * of a failed load.
     */
    private long nextDelay() {
        return looper.getNextScheduledTaskTime().toMillis() - SystemClock.uptimeMillis();
    }

    @Test
    public void loadFailuresBackOffPerScreenAndLoadResets() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Index 0 ties the listener to MainActivity.counter. The first failure raises it to 1 and
        // queues a retry 2000 ms later.
        InterstitialListener listener = new InterstitialListener(main, 0);
        listener.onAdLoadFailed("unit", ERROR);
        assertEquals(1, MainActivity.counter);
        assertEquals(2000, nextDelay());
        // The retry reloads the ad, and the load resets the count.
        looper.idleFor(Duration.ofSeconds(2));
        assertEquals(0, MainActivity.counter);
        // With the counter set to 6, a failure raises it to 7 and the retry is queued 64000 ms
        // ahead.
        MainActivity.counter = 6;
        listener.onAdLoadFailed("unit", ERROR);
        assertEquals(64000, nextDelay());

        SubCategoryActivity sub = Robolectric.buildActivity(SubCategoryActivity.class).setup().get();
        // Index 1 counts failures in SubCategoryActivity.instanceCount instead.
        // MainActivity.counter stays at 7, and this screen's first failure again waits 2000 ms.
        new InterstitialListener(sub, 1).onAdLoadFailed("unit", ERROR);
        assertEquals(1, SubCategoryActivity.instanceCount);
        assertEquals(7, MainActivity.counter);
        assertEquals(2000, nextDelay());
    }
}
