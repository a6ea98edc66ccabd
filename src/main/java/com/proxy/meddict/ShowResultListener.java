/*
 * Runs the screen's calculator when clicked, shows its text result, scrolls the data container to
 * the top and checks the result button.
 */
package com.proxy.meddict;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.ScrollView;

final class ShowResultListener implements View.OnClickListener {

    private CalcActivity activity;

    private final RadioGroup group;

    ShowResultListener(CalcActivity parent, RadioGroup rg) {
        activity = parent;
        group = rg;
    }

    @Override
    public void onClick(View v) {
        // With no calculator chosen, the click does nothing.
        if(activity.calculator != null) {

            activity.resultText.setText(activity.calculator.calculate());

            ScrollView sv = (ScrollView)activity.findViewById(R.id.calc_data_container);
            sv.post(new ScrollToTopRunnable(this, sv));

            // Checking the button fires the group's change listener, which can switch the visible
            // panel.
            group.check(R.id.result_btn);
        }
    }
}
