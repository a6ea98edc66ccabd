package com.proxy.meddict;

import android.os.Bundle;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * One lab: its name, unit and description, and a bar in tenths that tells a value against the
 * lab's reference range.
 */
public class CommonLab extends JActivity {

	TextView valueView;
	TextView statusText;

	double lowLimit;
	double highLimit;

	String lowHint;
	String highHint;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.common_lab);

		Bundle lab = getIntent().getExtras();
		// getDouble gives 0.0 for a missing key, so a lab without a range gets a bar with no
		// length.
		lowLimit = lab.getDouble("From");
		highLimit = lab.getDouble("To");
		lowHint = lab.getString("Before");
		highHint = lab.getString("Above");

		((TextView) findViewById(R.id.lab_name)).setText(lab.getString("Name"));
		((TextView) findViewById(R.id.lab_unit)).setText(lab.getString("Type"));
		((TextView) findViewById(R.id.lab_description)).setText(lab.getString("Description"));
		valueView = (TextView) findViewById(R.id.lab_value);
		statusText = (TextView) findViewById(R.id.lab_status);

		// The bar counts tenths up to twice the upper limit and starts in the middle of the range
		SeekBar bar = (SeekBar) findViewById(R.id.lab_seek_bar);
		// Set before setProgress, so the listener hears the starting value; showNormal runs last
		// and sets the first status text.
		bar.setOnSeekBarChangeListener(new LabSeekBarListener(this));
		// Tenths up to twice the upper limit, e.g. highLimit 5.5 gives max 110, which stands for
		// 11.0.
		bar.setMax((int) Math.round(highLimit * 20.0));
		// The midpoint in tenths, (low + high) / 2 x 10, e.g. 3.5 and 5.5 give 45, which stands
		// for 4.5.
		bar.setProgress((int) Math.round((lowLimit + highLimit) * 5.0));
		showNormal();
	}

	final void showNormal() {
		statusText.setText(getString(R.string.labs_normal));
	}

}
