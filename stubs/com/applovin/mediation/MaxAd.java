package com.applovin.mediation;

/**
 * Stand-in for the ad service's loaded ad.
 */
public interface MaxAd {
}
