/*
 * Shows the full database record for the bacterium on the flipper's current page, switching the
 * home content to the detail panel and stopping the slideshow.
 */
package com.proxy.meddict;

import android.database.Cursor;
import android.view.View;

import com.proxy.meddict.database.BacteriaTable;
import com.proxy.meddict.database.DictDbHelper;

final class OpenDetailClickListener implements View.OnClickListener {

    private HomeActivity activity;

    OpenDetailClickListener(HomeActivity parent) {
        activity = parent;
    }

    @Override
    public void onClick(View v) {
        BacteriaTable table = (BacteriaTable)DictDbHelper.getInstance().getTable(R.raw.bacteria);

        // The current page's tag is its index in the slideshow items, and that item's own tag is
        // the database id: a page tagged 2 looks up the third item's id.
        Cursor cursor = table.queryById(MedicalDictApp.getItems().get(Integer.parseInt(activity.flipper.getCurrentView()
                                   .getTag()
                                   .toString())).getTag());

        if(cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            activity.detailPanel.bind(table.toBundle(cursor));
            activity.contentView.showNext();
            activity.flipper.stopAutoFlip();
        }

        // The cursor is closed whether or not a row was found.
        if(cursor != null)
            cursor.close();
    }
}
