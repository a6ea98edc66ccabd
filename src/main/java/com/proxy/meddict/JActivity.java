/*
 * Base activity that, after normal creation, finds the window title view by the platform title id,
 * centers it horizontally and vertically, and gives it a typeface loaded from the app assets.
 */
package com.proxy.meddict;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class JActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		TextView titleTextView = (TextView) getWindow().getDecorView()
				.findViewById(android.R.id.title);
		titleTextView.setGravity(Gravity.CENTER_HORIZONTAL
				| Gravity.CENTER_VERTICAL);

		Typeface myTypeface = Typeface.createFromAsset(getAssets(),
				"fonts/BRLNSR.TTF");
		titleTextView.setTypeface(myTypeface);

	}

}
