package com.proxy.meddict;

import android.view.MotionEvent;
import android.view.View;

/**
 * Hands every touch event on the flipper to its gesture detector, so that a fling is seen.
 */
final class FlipperTouchListener implements View.OnTouchListener {

    private JViewFlipper flipper;

    FlipperTouchListener(JViewFlipper parent) {
        flipper = parent;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        flipper.gestureDetector.onTouchEvent(event);
        // The whole gesture is taken, since the detector needs its down, moves and up.
        return true;
    }
}
