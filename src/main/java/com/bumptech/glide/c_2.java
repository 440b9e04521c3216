package com.bumptech.glide;

import android.view.View;

/**
 * The base of a drag callback: A state changed, B position changed, C released, G try capture,
 * d and e clamp the horizontal and vertical position, q the horizontal drag range.
 */
public abstract class c_2 {
    public abstract void A(int state);

    public abstract void B(View view, int left, int top);

    public abstract void C(View releasedChild, float xVelocity, float yVelocity);

    public abstract boolean G(int pointerId, View child);

    public abstract int d(View view, int left);

    public abstract int e(View view, int top);

    public abstract int q(View view);

    /**
     * Clamps value between min and max.
     */
    public static int c(int value, int min, int max) {
        return value < min ? min : Math.min(value, max);
    }
}
