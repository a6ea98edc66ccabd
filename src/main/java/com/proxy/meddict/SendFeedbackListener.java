/*
 * Opens a chooser for sending plain-text feedback, prefilled with the recipient address from
 * resources and a subject made of the app name and a colon.
 */
package com.proxy.meddict;

import android.content.Intent;
import android.view.View;

final class SendFeedbackListener implements View.OnClickListener {

    private AboutActivity activity;

    SendFeedbackListener(AboutActivity parent) {
        activity = parent;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // EXTRA_EMAIL takes an array of addresses, here holding one.
        intent.putExtra(Intent.EXTRA_EMAIL, new String[] {
                            activity.getString(R.string.tip_us_email)
                        });

        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name) + ": ");
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.send) + ":"));
    }
}
