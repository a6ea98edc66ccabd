/*
 * Shows a lab seek bar's value while it moves and classifies it against the lab's normal range
 * once the user lets go.
 */
package com.proxy.meddict;

import android.widget.SeekBar;

final class LabSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    private CommonLab lab;

    LabSeekBarListener(CommonLab parent) {
        lab = parent;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        // Progress counts tenths, so 45 is shown as 4.5.
        lab.valueView.setText(String.valueOf(seekBar.getProgress() / 10.0));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        /* Nothing */
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        int progress = seekBar.getProgress();
        // Limits are scaled by 10 to match progress, and both bounds count as normal: with a low
        // limit of 3.5, a progress of 35 is normal and 34 is low.
        if(progress >= (lab.lowLimit * 10.0) && progress <= (lab.highLimit * 10.0)) {
            lab.showNormal();
        }
        else if(progress < (lab.lowLimit * 10.0)) {
            lab.statusText.setText(lab.getString(R.string.labs_low) + " " + lab.lowHint);
        }
        else {
            lab.statusText.setText(lab.getString(R.string.labs_high) + " " + lab.highHint);
        }
    }
}
