/*
 * Dialog button handler that records a refusal by storing false under is_accept, commits it, and
 * then closes the main activity.
 */
package com.proxy.meddict;

import android.content.DialogInterface;
import android.content.SharedPreferences;

final class DeclineClickListener implements DialogInterface.OnClickListener {

    private MainActivity activity;

    private final SharedPreferences.Editor editor;

    DeclineClickListener(MainActivity parent, SharedPreferences.Editor ed) {
        activity = parent;
        editor = ed;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        editor.putBoolean("is_accept", false);
        editor.commit();
        activity.finish();
    }
}
