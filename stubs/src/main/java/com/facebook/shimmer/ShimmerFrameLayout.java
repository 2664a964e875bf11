package com.facebook.shimmer;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for Facebook Shimmer's ShimmerFrameLayout with the startShimmer and stopShimmer the
 * earlier screens call: while on, the placeholder's content pulses between full and 40% opacity.
 */
public class ShimmerFrameLayout extends FrameLayout {
    private ValueAnimator pulse;

    public ShimmerFrameLayout(Context context) {
        super(context);
    }

    public ShimmerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts the shimmer. */
    public void startShimmer() {
        if (pulse != null) {
            return;
        }
        pulse = ValueAnimator.ofFloat(1f, 0.4f);
        pulse.setDuration(800);
        pulse.setRepeatMode(ValueAnimator.REVERSE);
        pulse.setRepeatCount(ValueAnimator.INFINITE);
        pulse.addUpdateListener(animation -> setAlpha((float) animation.getAnimatedValue()));
        pulse.start();
    }

    /** Stops the shimmer. */
    public void stopShimmer() {
        if (pulse != null) {
            pulse.cancel();
            pulse = null;
        }
        setAlpha(1f);
    }
}
