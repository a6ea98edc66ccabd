/*
 * Scrolls a scroll view to its top. It is posted to the view's queue, so the scroll runs after the
 * current event has finished.
 */
package com.proxy.meddict;

import android.view.View;
import android.widget.ScrollView;

final class ScrollToTopRunnable implements Runnable {

    private ShowResultListener owner;

    private final ScrollView scrollView;

    ScrollToTopRunnable(ShowResultListener parent, ScrollView sv) {
        owner = parent;
        scrollView = sv;
    }

    @Override
    public void run() {
        scrollView.fullScroll(View.FOCUS_UP);
    }
}
