package com.proxy.meddict;

import android.view.View;
import android.widget.AdapterView;

/**
 * Narrows the bacteria list to the chosen type: entry 0 lists all, 1 to 4 are the TypeId values.
 */
final class BacteriaTypeSelectListener implements AdapterView.OnItemSelectedListener {

    private BacteriaActivity activity;

    BacteriaTypeSelectListener(BacteriaActivity parent) {
        activity = parent;
    }

    @Override
    public void onItemSelected(AdapterView parent, View v, int position, long id) {
        // A new adapter on every choice. The position is passed as the type, so the spinner's
        // entries must stay in type order.
        activity.dataList.setAdapter(new BacteriaListAdapter(position));
    }

    @Override
    public void onNothingSelected(AdapterView parent) {
        /* Nothing */
    }
}
