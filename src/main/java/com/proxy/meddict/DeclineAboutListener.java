/*
 * Handles declining in the About screen's dialog. It stores false under is_accept, commits it, and
 * finishes the activity with RESULT_CANCELED so the screen that started it receives that result.
 */
package com.proxy.meddict;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.SharedPreferences;

final class DeclineAboutListener implements DialogInterface.OnClickListener {

    private AboutActivity activity;

    private final SharedPreferences.Editor editor;

    DeclineAboutListener(AboutActivity parent, SharedPreferences.Editor ed) {
        activity = parent;
        editor = ed;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        editor.putBoolean("is_accept", false);
        editor.commit();
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
}
