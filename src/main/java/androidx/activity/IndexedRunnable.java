package androidx.activity;

import com.my.epfonlinea2zsolutions.MainActivity;
import com.my.epfonlinea2zsolutions.activity.SubCategoryActivity;

import scheduling.Config;
import ui.dialogs.InterstitialListener;

/**
 * One Runnable for several tasks chosen by index: 7 is a Config's start-up task, 15 and 16 reload
 * the interstitial of MainActivity and SubCategoryActivity for an InterstitialListener.
 */
public final class IndexedRunnable implements Runnable {
    public final Object target;
    public final int index;

    public IndexedRunnable(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public final void run() {
        switch (index) {
            case 7:
                ((Config) target).started.countDown();
                break;
            case 15:
                ((MainActivity) ((InterstitialListener) target).activity).interstitialAd.loadAd();
                break;
            default:
                ((SubCategoryActivity) ((InterstitialListener) target).activity).interstitialAd.loadAd();
                break;
        }
    }
}
