/*
 * Opens the clinical calculators screen from the home screen with an explicit intent naming its
 * activity class, expecting no result.
 */
package com.proxy.meddict;

import android.content.Intent;
import android.view.View;

final class OpenCalculatorsListener implements View.OnClickListener {

    private HomeActivity activity;

    OpenCalculatorsListener(HomeActivity parent) {
        activity = parent;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity, ClinicalCalculatorsActivity.class);
        activity.startActivity(intent);
    }
}
