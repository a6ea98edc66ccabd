/*
 * Starts the About screen for a result with request code 0; declining there returns
 * RESULT_CANCELED to this screen.
 */
package com.proxy.meddict;

import android.content.Intent;
import android.view.View;

final class OpenAboutListener implements View.OnClickListener {

    private HomeActivity activity;

    OpenAboutListener(HomeActivity parent) {
        activity = parent;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity, AboutActivity.class);
        activity.startActivityForResult(intent, 0);
    }
}
