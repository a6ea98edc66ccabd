/*
 * Closes the main activity when the dialog button it is attached to is pressed, whichever button
 * that is.
 */
package com.proxy.meddict;

import android.content.DialogInterface;

final class FinishOnClickListener implements DialogInterface.OnClickListener {

    private MainActivity activity;

    FinishOnClickListener(MainActivity parent) {
        activity = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
