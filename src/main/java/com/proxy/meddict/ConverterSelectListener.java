/*
 * Reacts to a new choice in the converter's unit list by setting the converter's selectedIndex and
 * factor, then showing the unit names for that option.
 */
package com.proxy.meddict;

import android.view.View;
import android.widget.AdapterView;

final class ConverterSelectListener implements AdapterView.OnItemSelectedListener {

    private SimpleConverter converter;

    ConverterSelectListener(SimpleConverter parent) {
        converter = parent;
    }

    @Override
    public void onItemSelected(AdapterView parent, View v, int position, long id) {

        // Positions 0 and 1 map to formula indices 1 and 0 of the click handler. Every later
        // position uses index 2, with the factor stored under that option's name.
        if(position == 0 || position == 1) {
            converter.selectedIndex = (position == 0) ? 1 : 0;
        }
        else {
            converter.selectedIndex = 2;
            converter.factor = Float.parseFloat((String)converter.conversionFactors.get(converter.conversionOptions[position]));
        }

        SimpleConverter.showUnitNames(converter, converter.conversionOptions[position]);
    }

    @Override
    public void onNothingSelected(AdapterView parent) {
        /* Nothing */
    }
}
