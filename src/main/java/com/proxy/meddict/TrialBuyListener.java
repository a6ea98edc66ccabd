package com.proxy.meddict;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the app's store page and closes the main activity; nothing is bought or recorded here.
 */
final class TrialBuyListener implements DialogInterface.OnClickListener {

    private MainActivity activity;

    TrialBuyListener(MainActivity parent) {
        activity = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // No app to handle the market scheme makes startActivity throw an
        // ActivityNotFoundException before finish is reached.
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.getPackageName())));
        activity.finish();
    }
}
