/*
 * Robolectric tests of the splash screen and of the offline dialog that FlashActivity and
 * MainActivity share. With a network, FlashActivity starts MainActivity and finishes. Without one,
 * it shows a dialog whose retry button closes it and opens a fresh dialog while still offline, or
 * closes it for good once online. Tests switch the network by setting the active NetworkInfo on
 * the ConnectivityManager shadow. They read results through nextStarted, which
 * InterstitialFlowTest also uses, and through the latest dialog that ShadowDialog recorded.
 */
package com.my.epfonlinea2zsolutions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class FlashActivityTest {
    private final ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
    /**
     * The active network Robolectric reports by default, read when the test object is built,
     * before any test clears it, so a test can later put it back to go online again.
     */
    private final NetworkInfo online = connectivity.getActiveNetworkInfo();

    /**
     * Takes the next intent the activity started from its shadow, so a second call gives the one
     * after it. Returns null when nothing more was started.
     */
    static String nextStarted(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /**
     * Returns the dialog shown after retry: a new one while still offline, or the same one when
     * retry only closed it.
     */
    private static Dialog retry(Dialog dialog) {
        dialog.findViewById(R.id.dialog_net_retry).performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void onlineOpensHomeAndFinishes() {
        FlashActivity flash = Robolectric.buildActivity(FlashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), nextStarted(flash));
        assertTrue(flash.isFinishing());
    }

    @Test
    public void offlineShowsDialogUntilRetryFindsConnection() {
        shadowOf(connectivity).setActiveNetworkInfo(null);
        FlashActivity flash = Robolectric.buildActivity(FlashActivity.class).setup().get();
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());

        Dialog second = retry(first);
        assertNotSame(first, second);
        assertFalse(first.isShowing());
        assertTrue(second.isShowing());
        // Cancelling while offline also leads to another dialog, but only after the main looper
        // runs the work the cancel queued.
        second.cancel();
        ShadowLooper.idleMainLooper();
        Dialog third = ShadowDialog.getLatestDialog();
        assertNotSame(second, third);
        assertNull(nextStarted(flash));

        shadowOf(connectivity).setActiveNetworkInfo(online);
        // Once online, retry opens no new dialog, so the latest one is still the one that was
        // clicked.
        assertSame(third, retry(third));
        assertFalse(third.isShowing());
        assertEquals(MainActivity.class.getName(), nextStarted(flash));
        assertTrue(flash.isFinishing());
    }

    @Test
    public void everyScreenShowsFixedDialogWhileOffline() {
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Robolectric.buildActivity(MainActivity.class).setup();
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        // Neither back nor a touch outside can remove the dialog; only retry with a network ends
        // it.
        assertFalse(shadowOf(first).isCancelable());
        assertFalse(shadowOf(first).isCancelableOnTouchOutside());

        Dialog second = retry(first);
        assertNotSame(first, second);
        assertTrue(second.isShowing());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        assertSame(second, retry(second));
        assertFalse(second.isShowing());
    }
}
