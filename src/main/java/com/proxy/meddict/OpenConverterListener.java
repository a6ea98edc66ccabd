/*
 * Opens the simple unit converter screen from a calculator screen by explicit class, without
 * asking for a result.
 */
package com.proxy.meddict;

import android.content.Intent;
import android.view.View;

final class OpenConverterListener implements View.OnClickListener {

    private CalcActivity activity;

    OpenConverterListener(CalcActivity parent) {
        activity = parent;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity, SimpleConverter.class);
        activity.startActivity(intent);
    }
}
