/*
 * Dialog button handler for the About screen that records acceptance by storing true under the
 * is_accept preference key.
 */
package com.proxy.meddict;

import android.content.DialogInterface;
import android.content.SharedPreferences;

final class AcceptAboutListener implements DialogInterface.OnClickListener {

    private AboutActivity activity;

    private final SharedPreferences.Editor editor;

    AcceptAboutListener(AboutActivity parent, SharedPreferences.Editor ed) {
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
