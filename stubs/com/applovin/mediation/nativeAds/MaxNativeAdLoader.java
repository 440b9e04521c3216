package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;

/**
 * Stand-in for the ad service's native ad loader: every load is filled on the main looper with a
 * plain view that says "Ad".
 */
public class MaxNativeAdLoader {
    private final Context context;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onNativeAdLoaded(new MaxNativeAdView(context), new MaxAd() {
        }));
    }

    public boolean render(MaxNativeAdView view, MaxAd ad) {
        return true;
    }
}
