/*
 * A native ad listener tied to a frame and a no-ad layout: a loaded ad view replaces the frame's
 * contents and is shown, while a failure hides the frame and shows the no-ad layout.
 */
package nativeads;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

/**
 * Puts a loaded native ad into the frame, or shows the no-ad layout when loading fails.
 */
public final class NativeAdLoadListener extends MaxNativeAdListener {
    public final MaxNativeAdLoader loader;
    public final RelativeLayout noAdLayout;
    public final FrameLayout frame;

    public NativeAdLoadListener(MaxNativeAdLoader loader, RelativeLayout noAdLayout, FrameLayout frame) {
        this.loader = loader;
        this.noAdLayout = noAdLayout;
        this.frame = frame;
    }

    @Override
    public final void onNativeAdLoaded(MaxNativeAdView view, MaxAd ad) {
        // Clearing first keeps one ad view in a frame that is bound again.
        frame.removeAllViews();
        frame.addView(view);
        frame.setVisibility(View.VISIBLE);
        noAdLayout.setVisibility(View.GONE);
    }

    @Override
    public final void onNativeAdLoadFailed(String adUnitId, MaxError error) {
        // adUnitId and error are ignored, which is why AdUtils can pass nulls here.
        frame.setVisibility(View.GONE);
        noAdLayout.setVisibility(View.VISIBLE);
    }
}
