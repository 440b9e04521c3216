package com.applovin.mediation.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the ad service's banner: a plain strip that says "Ad" once loaded.
 */
public class MaxAdView extends TextView {
    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
    }

    public void loadAd() {
        setText("Ad");
    }
}
