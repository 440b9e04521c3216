package ads;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import util.AdManager;

/**
 * Puts ads into a screen's containers.
 */
public final class AdUtils {
    public static void attachBanner(LinearLayout container, Activity activity) {
        MaxAdView adView = new MaxAdView("YOUR_APPLOVIN_BANNER_AD_UNIT_ID", activity);
        container.addView(adView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 150));
        adView.loadAd();
    }

    /**
     * Shows the native ad kept in AdManager in the frame, or the no-ad layout when none has loaded.
     */
    public static void showNativeAd(FrameLayout frame, RelativeLayout noAdLayout, Activity activity) {
        if (AdManager.nativeAd == null) {
            frame.setVisibility(View.GONE);
            noAdLayout.setVisibility(View.VISIBLE);
            return;
        }
        MaxNativeAdView adView = new MaxNativeAdView(activity);
        AdManager.nativeAdLoader.render(adView, AdManager.nativeAd);
        frame.removeAllViews();
        frame.addView(adView);
        frame.setVisibility(View.VISIBLE);
        noAdLayout.setVisibility(View.GONE);
    }
}
