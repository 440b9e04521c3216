/*
 * Static helpers that put ads into a screen's views: a banner is added to a LinearLayout and
 * loaded at once. A native ad already kept in AdManager is rendered into a frame, and
 * NativeAdLoadListener's callbacks are called directly to switch between the frame and the no-ad
 * layout.
 */
package ads;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import nativeads.NativeAdLoadListener;
import util.AdManager;

/**
 * Puts ads into a screen's containers.
 */
public final class AdUtils {
    public static void attachBanner(LinearLayout container, Activity activity) {
        MaxAdView adView = new MaxAdView("YOUR_APPLOVIN_BANNER_AD_UNIT_ID", activity);
        // Full width, and a height of 150 pixels, since LayoutParams sizes are in pixels.
        container.addView(adView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 150));
        adView.loadAd();
    }

    /**
     * Shows the native ad kept in AdManager in the frame, or the no-ad layout when none has loaded.
     */
    public static void showNativeAd(FrameLayout frame, RelativeLayout noAdLayout, Activity activity) {
        NativeAdLoadListener slot = new NativeAdLoadListener(AdManager.nativeAdLoader, noAdLayout, frame);
        if (AdManager.nativeAd == null) {
            // The failure callback ignores its arguments, so the nulls only serve to hide the
            // frame and show the no-ad layout.
            slot.onNativeAdLoadFailed(null, null);
            return;
        }
        MaxNativeAdView adView = new MaxNativeAdView(activity);
        // AdManager.nativeAdLoader must be set whenever nativeAd is, or render throws.
        AdManager.nativeAdLoader.render(adView, AdManager.nativeAd);
        slot.onNativeAdLoaded(adView, AdManager.nativeAd);
    }
}
