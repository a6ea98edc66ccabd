/*
 * Computes the converter result when the convert button is pressed, parsing the input text and
 * applying the formula chosen by the converter's selectedIndex.
 */
package com.proxy.meddict;

import android.view.View;

final class ConvertClickListener implements View.OnClickListener {

    private SimpleConverter converter;

    ConvertClickListener(SimpleConverter parent) {
        converter = parent;
    }

    @Override
    public void onClick(View arg0) {
        // Empty or non-numeric input throws NumberFormatException, which is caught so the previous
        // result stays shown.
        try {
            // Index 0 multiplies by 1.8 and adds 32, so 100 gives about 212. Index 1 subtracts 32
            // and divides by 1.8. Index 2 multiplies by the stored factor.
            switch(converter.selectedIndex) {
            case 0:
                converter.resultView
                .setText(String.valueOf(Float.parseFloat(converter.inputEdit.getText().toString()) *
                                        1.8 + 32));
                break;
            case 1:
                converter.resultView
                .setText(String.valueOf((Float.parseFloat(converter.inputEdit.getText().toString()) -
                                         32) /
                                        1.8));
                break;
            case 2:
                converter.resultView
                .setText(String.valueOf(Float.parseFloat(converter.inputEdit.getText().toString()) *
                                        converter.factor));
            }
        } catch(NumberFormatException e) {
            /* Do nothing */
        }
    }
}
