package com.proxy.meddict;

/**
 * Fills the flipper's three pages around item 0: page 0 the item itself, page 1 the next item and
 * page 2 the last one, as onAnimationEnd's cases expect.
 */
final class FlipperStartRunnable implements Runnable {

    private JViewFlipper flipper;

    FlipperStartRunnable(JViewFlipper parent) {
        flipper = parent;
    }

    @Override
    public void run() {
        flipper.fillPage(0, 0);
        flipper.fillPage(1, 1);
        // Page 2 holds the item just before item 0 when counting round, so a backward turn from
        // the start shows the last item.
        flipper.fillPage(2, MedicalDictApp.getItems().size() - 1);
    }
}
