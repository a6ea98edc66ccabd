/*
 * Tab-activity counterpart: after the tab activity's own creation, the platform title view is
 * looked up in the decor view, centered, and set to the bundled asset typeface.
 */
package com.proxy.meddict;

import android.app.TabActivity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class JTabActivity extends TabActivity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		TextView titleTextView = (TextView) getWindow().getDecorView().findViewById(android.R.id.title);
		titleTextView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
		
		Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/BRLNSR.TTF");
		titleTextView.setTypeface(myTypeface);
		
		
	}
	

}
