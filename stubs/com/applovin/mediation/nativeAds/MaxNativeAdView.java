package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the ad service's native ad view: a plain view that says "Ad".
 */
public class MaxNativeAdView extends TextView {
    public MaxNativeAdView(Context context) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setMinHeight(150);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
    }
}
