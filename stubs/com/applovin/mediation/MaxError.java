package com.applovin.mediation;

/**
 * Stand-in for the ad service's error. The stand-in service never fails a request.
 */
public interface MaxError {
}
