package nativeads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import util.AdManager;

/**
 * Keeps the loaded native ad in AdManager, for the exit dialog.
 */
public final class NativeAdListener extends MaxNativeAdListener {
    @Override
    public final void onNativeAdLoaded(MaxNativeAdView view, MaxAd ad) {
        AdManager.nativeAd = ad;
    }
}
