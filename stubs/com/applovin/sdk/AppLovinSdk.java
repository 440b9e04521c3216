package com.applovin.sdk;

import android.content.Context;

/**
 * Stand-in for the ad service's start-up: the stand-in ads need no start, so there is nothing to do.
 */
public final class AppLovinSdk {
    public static void initializeSdk(Context context) {
    }
}
