/*
 * Treats cancelling the main screen's dialog, as with the back key, as a refusal: it stores false
 * under is_accept, commits it and finishes the main activity.
 */
package com.proxy.meddict;

import android.content.DialogInterface;
import android.content.SharedPreferences;

final class DeclineOnCancelListener implements DialogInterface.OnCancelListener {

    private MainActivity activity;

    private final SharedPreferences.Editor editor;

    DeclineOnCancelListener(MainActivity parent, SharedPreferences.Editor ed) {
        activity = parent;
        editor = ed;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        editor.putBoolean("is_accept", false);
        editor.commit();
        activity.finish();
    }
}
