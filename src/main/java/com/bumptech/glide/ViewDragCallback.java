/*
 * The abstract base of a drag callback: subclasses decide capture, clamping and drag range, and
 * receive state, position and release events; clamp is a static helper.
 */
package com.bumptech.glide;

import android.view.View;

/**
 * The base of a drag callback.
 */
public abstract class ViewDragCallback {
    public abstract void onViewDragStateChanged(int state);

    public abstract void onViewPositionChanged(View view, int left, int top);

    public abstract void onViewReleased(View releasedChild, float xVelocity, float yVelocity);

    public abstract boolean tryCaptureView(int pointerId, View child);

    public abstract int clampViewPositionHorizontal(View view, int left);

    public abstract int clampViewPositionVertical(View view, int top);

    public abstract int getViewHorizontalDragRange(View view);

    /**
     * Clamps value between min and max.
     */
    public static int clamp(int value, int min, int max) {
        // clamp(5, 0, 3) gives 3 and clamp(-2, 0, 3) gives 0; if min exceeds max, values below min
        // give min and all others give max.
        return value < min ? min : Math.min(value, max);
    }
}
