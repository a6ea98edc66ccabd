/*
 * Dialog button handler for the main screen that records acceptance by storing true under the
 * is_accept preference key.
 */
package com.proxy.meddict;

import android.content.DialogInterface;
import android.content.SharedPreferences;

final class AcceptClickListener implements DialogInterface.OnClickListener {

    private MainActivity activity;

    private final SharedPreferences.Editor editor;

    AcceptClickListener(MainActivity parent, SharedPreferences.Editor ed) {
        activity = parent;
        editor = ed;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        editor.putBoolean("is_accept", true);
        // commit writes the change synchronously and returns only once it is stored.
        editor.commit();
    }
}
