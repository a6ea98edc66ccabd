/*
 * Turns horizontal swipes into page changes on the flipper, stopping its automatic flipping during
 * the change and starting it again afterwards.
 */
package com.proxy.meddict;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class FlingGestureListener extends GestureDetector.SimpleOnGestureListener {

    private JViewFlipper flipper;

    FlingGestureListener(JViewFlipper parent) {

        super();
        flipper = parent;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                           float velocityY) {

        try {
            // Swipes with more than 250 pixels of vertical travel are ignored as not horizontal.
            if(Math.abs(e1.getY() - e2.getY()) > 250.0F)
                return false;

            // right to left swipe
            if(e1.getX() - e2.getX() > 120.0F && Math.abs(velocityX) > 200.0F) {

                // A page change needs over 120 pixels of horizontal travel and a speed above 200:
                // a swipe from x 400 to x 250 covers 150 and advances to the next page.
                flipper.stopAutoFlip();
                flipper.showNextPage();
                flipper.startAutoFlip();
            }
            // left to right swipe
            else if (e2.getX() - e1.getX() > 120.0F && Math.abs(velocityX) > 200.0F) {

                flipper.stopAutoFlip();
                flipper.showPreviousPage();
                flipper.startAutoFlip();
            }
        } catch(Exception ex) {
            // nothing
        }
        // Returning false leaves the event unconsumed; any exception above is swallowed, so a bad
        // event changes nothing.
        return false;
    }
}
