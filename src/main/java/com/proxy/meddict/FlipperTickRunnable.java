package com.proxy.meddict;

/**
 * One turn of the slideshow: shows the next page and comes back 5 s later.
 */
final class FlipperTickRunnable implements Runnable {

    private JViewFlipper flipper;

    FlipperTickRunnable(JViewFlipper parent) {
        flipper = parent;
    }

    @Override
    public void run() {
        flipper.showNextPage();
        // Reposts itself, so the slideshow runs until this same instance is removed from the
        // handler.
        flipper.handler.postDelayed(this, 5000);
    }
}
