/*
 * Switches the calculator screen between its stacked panels to match the checked radio button.
 */
package com.proxy.meddict;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

final class ResultTypeListener implements RadioGroup.OnCheckedChangeListener {

    private CalcActivity activity;

    ResultTypeListener(CalcActivity parent) {
        activity = parent;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        FrameLayout frame = (FrameLayout)activity.findViewById(R.id.result_formula_view);
        View v;
        for(int i = 0; i < frame.getChildCount(); i++) {
            v = frame.getChildAt(i);

            // Each frame child needs a non-null tag. A child is shown only when its tag equals the
            // checked button's id as an Integer, so only the matching panel stays visible.
            if(v.getTag().equals(checkedId))
                v.setVisibility(View.VISIBLE);
            else
                v.setVisibility(View.GONE);
        }
    }
}
