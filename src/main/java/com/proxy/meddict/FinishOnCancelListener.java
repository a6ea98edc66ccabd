/*
 * Closes the main activity when the dialog it is attached to is cancelled, without touching any
 * stored preference.
 */
package com.proxy.meddict;

import android.content.DialogInterface;

final class FinishOnCancelListener implements DialogInterface.OnCancelListener {

    private MainActivity activity;

    FinishOnCancelListener(MainActivity parent) {
        activity = parent;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.finish();
    }
}
