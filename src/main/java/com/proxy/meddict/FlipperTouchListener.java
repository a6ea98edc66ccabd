package com.proxy.meddict;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Hands every touch event on the flipper or one of its photos to the flipper's gesture detector,
 * so that a fling is seen. A touch that ends without travel past the touch slop clicks the view.
 */
final class FlipperTouchListener implements View.OnTouchListener {

    private JViewFlipper flipper;

    private float downX;
    private float downY;
    private boolean tap;

    FlipperTouchListener(JViewFlipper parent) {
        flipper = parent;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The detector gets every event, the down included, before the tap check below.
        flipper.gestureDetector.onTouchEvent(event);
        if(event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            tap = true;
        }
        else if(Math.hypot(event.getX() - downX, event.getY() - downY)
                > ViewConfiguration.get(v.getContext()).getScaledTouchSlop()) {
            // Once the touch has travelled past the slop from the down point, it stays no tap
            // until the next down.
            tap = false;
        }
        // True is returned below, so the view does not handle its own click; this is the only way
        // a tap reaches the click listener.
        if(event.getActionMasked() == MotionEvent.ACTION_UP && tap)
            v.performClick();
        // The whole gesture is taken, since the detector needs its down, moves and up.
        return true;
    }
}
