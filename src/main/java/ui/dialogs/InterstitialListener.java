/*
 * Drives an interstitial ad's lifecycle for one of two screens, and each callback casts the stored
 * activity to match kind. A load resets that screen's static retry counter and shows the ad only
 * if the screen's flag says one was wanted. Display clears that flag and the loading dialog, and
 * hiding reloads the ad and opens the next screen. A failed load retries after a doubling delay,
 * and a failed display sets the flag and reloads, so the next load shows the ad.
 */
package ui.dialogs;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import androidx.activity.IndexedRunnable;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.my.epfonlinea2zsolutions.MainActivity;
import com.my.epfonlinea2zsolutions.activity.DetailsActivity;
import com.my.epfonlinea2zsolutions.activity.SubCategoryActivity;

import java.util.concurrent.TimeUnit;

import util.AdManager;

public final class InterstitialListener implements MaxAdListener {

    public final int kind;                 // 0 = MainActivity, otherwise SubCategoryActivity
    public final BaseActivity activity;

    public InterstitialListener(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        switch (kind) {
            case 0: {
                // Resetting the counter after a success restarts the backoff at its shortest delay
                // of 2 seconds.
                MainActivity.counter = 0;
                MainActivity main = (MainActivity) activity;

                // loaded is set only when a show was asked for while no ad was ready
                // (MenuClickListener, onAdDisplayFailed). So a fresh load shows at once only then,
                // and a background reload stays hidden.
                if (main.loaded && main.interstitialAd != null && main.interstitialAd.isReady()) {
                    main.interstitialAd.showAd();
                }
                Log.d(main.tag, "onAdLoaded: ");
                break;
            }
            default: {
                SubCategoryActivity.instanceCount = 0;
                SubCategoryActivity sub = (SubCategoryActivity) activity;

                if (sub.adLoaded && sub.interstitialAd != null && sub.interstitialAd.isReady()) {
                    sub.interstitialAd.showAd();
                }
                Log.d(sub.logTag, "onAdLoaded: ");
                break;
            }
        }
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        switch (kind) {
            case 0: {
                if (AdManager.loadingDialog != null) AdManager.loadingDialog.dismiss();
                MainActivity main = (MainActivity) activity;
                // Clearing the flag keeps the reload started in onAdHidden from popping up another
                // ad on its own.
                main.loaded = false;
                Log.d(main.tag, "onAdDisplayed: ");
                break;
            }
            default: {
                if (AdManager.loadingDialog != null) AdManager.loadingDialog.dismiss();
                SubCategoryActivity sub = (SubCategoryActivity) activity;
                sub.adLoaded = false;
                Log.d(sub.logTag, "onAdDisplayed: ");
                break;
            }
        }
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        switch (kind) {
            case 0: {
                MainActivity main = (MainActivity) activity;
                // Preloads the next ad before navigating, so a later request may find one ready.
                main.interstitialAd.loadAd();
                main.startActivity(new Intent(main, SubCategoryActivity.class));
                Log.d(main.tag, "onAdHidden: ");
                break;
            }
            default: {
                SubCategoryActivity sub = (SubCategoryActivity) activity;
                sub.interstitialAd.loadAd();
                sub.startActivity(new Intent(sub, DetailsActivity.class));
                Log.d(sub.logTag, "onAdHidden: ");
                break;
            }
        }
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        // no-op
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        switch (kind) {
            case 0: {
                Log.d("rseeeeeeeefff", "onAdLoadFailed: " + error.toString());
                // exponential backoff capped at 2^6 seconds
                MainActivity.counter++;
                // The counter is incremented first, so 1 gives 2^1 = 2 s (2000 ms), 3 gives 8 s,
                // and 6 or more stays at 64 s. The counter is static and shared.
                long delayMs = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, MainActivity.counter)));
                // new Handler() binds to the calling thread's Looper, so this callback must arrive
                // on a thread that has one.
                new Handler().postDelayed(new IndexedRunnable(this, 15), delayMs);
                MainActivity main = (MainActivity) activity;
                Log.d(main.tag, "onAdLoadFailed: ");
                break;
            }
            default: {
                Log.d("rseeeeeeeefff", "onAdLoadFailed: " + error.toString());
                // Same backoff on SubCategoryActivity's static counter; for example, a fourth
                // straight failure waits 2^4 = 16 s.
                SubCategoryActivity.instanceCount++;
                long delayMs = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, SubCategoryActivity.instanceCount)));
                new Handler().postDelayed(new IndexedRunnable(this, 16), delayMs);
                SubCategoryActivity sub = (SubCategoryActivity) activity;
                Log.d(sub.logTag, "onAdLoadFailed: ");
                break;
            }
        }
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        switch (kind) {
            case 0: {
                MainActivity main = (MainActivity) activity;
                // Sets loaded and reloads, so onAdLoaded shows the reloaded ad, also after a tap
                // that showed a ready ad. A loading dialog stays up until then.
                main.loaded = true;
                main.interstitialAd.loadAd();
                break;
            }
            default: {
                SubCategoryActivity sub = (SubCategoryActivity) activity;
                sub.adLoaded = true;
                sub.interstitialAd.loadAd();
                break;
            }
        }
    }
}
