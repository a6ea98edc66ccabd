/*
 * Opens the common lab values screen from the home screen by explicit class, without asking for a
 * result.
 */
package com.proxy.meddict;

import android.content.Intent;
import android.view.View;

final class OpenLabsListener implements View.OnClickListener {

    private HomeActivity activity;

    OpenLabsListener(HomeActivity parent) {
        activity = parent;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity, CommonLabsActivity.class);
        activity.startActivity(intent);
    }
}
