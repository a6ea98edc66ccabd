/*
 * Asks the About activity to show its managed dialog with id 1 when the view is clicked.
 */
package com.proxy.meddict;

import android.view.View;

final class ShowAboutDialogListener implements View.OnClickListener {

    private AboutActivity activity;

    ShowAboutDialogListener(AboutActivity parent) {
        activity = parent;
    }

    @Override
    public void onClick(View v) {
        activity.showDialog(1);
    }
}
