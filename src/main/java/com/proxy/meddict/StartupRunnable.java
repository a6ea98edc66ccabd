/*
 * Prepares the main screen. It readies the database, imports the data, and adds the bacteria,
 * antibiotics and diseases tabs. After waiting two seconds, it makes the main screen's first child
 * visible and hides the second. Finally, it shows dialog 1 unless the is_accept flag has been
 * stored as true.
 */
package com.proxy.meddict;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

final class StartupRunnable implements Runnable {

    private MainActivity activity;

    StartupRunnable(MainActivity parent) {
        activity = parent;
    }

    @Override
    public void run() {
        /* Update existing or create a new database */
        activity.dictionary.getWritableDatabase();
        activity.dictionary.importAll();

        activity.addTab(new Intent(activity, BacteriaActivity.class), activity.getString(R.string.bacteria),
                        R.drawable.bacteria_tab_img);

        activity.addTab(new Intent(activity, AntibioticsActivity.class), activity.getString(R.string.antibiotics),
                        R.drawable.antibiotic_tab_img);

        activity.addTab(new Intent(activity, DiseasesActivity.class), activity.getString(R.string.diseases),
                        R.drawable.dx_tab_img);

        try {
            // Pauses the thread running this task for 2000 ms before the screens are swapped.
            Thread.sleep(2000);
        } catch(InterruptedException ex) {
            /* nothing */
        }

        activity.mainScreen.getChildAt(0).setVisibility(View.VISIBLE);
        activity.mainScreen.getChildAt(1).setVisibility(View.GONE);

        SharedPreferences prefs = activity.getSharedPreferences("ezabx_opt", Context.MODE_PRIVATE);
        // A missing key counts as false, so the dialog appears on first start and again after any
        // stored refusal.
        if(!prefs.getBoolean("is_accept", false)) {
            activity.showDialog(1);
        }
    }
}
