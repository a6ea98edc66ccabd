package com.proxy.meddict;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Home tab screen: a home page with a cycling photo flipper and buttons, followed by an info panel
 * reached by swiping.
 */
public class HomeActivity extends Activity {
	
	SwipeViewFlipper contentView;
	JViewFlipper flipper;
	
	// Info panel shown after the home view
	BacteriaInfoView detailPanel;
	
	// Panel navigation buttons
	private ViewGroup commonLabsButton;
	private ViewGroup calculatorsButton;
	private ViewGroup aboutButton;
	
	// Click listener for flipper item
	private View.OnClickListener clickListener = new OpenDetailClickListener(this);
	
	// Close when a started activity returns a canceled result
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		// Any started activity that returns RESULT_CANCELED closes this screen too, whatever the
		// request code.
		if (resultCode == Activity.RESULT_CANCELED)
			finish();
	}

	@Override
	public void onCreate(Bundle icicle) {

		super.onCreate(icicle);

		// Wrap the displayed view in a swipeFlipper to allow the user to swipe
		// to the info panel
		contentView = new SwipeViewFlipper(this);
		setContentView(contentView);

		// Inflate the home view
		View inflated = LayoutInflater.from(this).inflate(R.layout.home,
				contentView, false);
		contentView.addView(inflated);
		
		// Set up button panel
		commonLabsButton = (ViewGroup)inflated.findViewById(R.id.button_common_labs);
		commonLabsButton.setOnClickListener(new OpenLabsListener(this));
		
		calculatorsButton = (ViewGroup)inflated.findViewById(R.id.button_clinical_calculators);
		calculatorsButton.setOnClickListener(new OpenCalculatorsListener(this));
		
		aboutButton = (ViewGroup)inflated.findViewById(R.id.button_about);
		aboutButton.setOnClickListener(new OpenAboutListener(this));

		// Set up cycling photos
		flipper = ((JViewFlipper) inflated.findViewById(R.id.flipper));
		flipper.setItemClickListener(clickListener);

		// Prepare the info panel
		detailPanel = new BacteriaInfoView(this);
		View bottomView = detailPanel.getView();

		// Add the panel after the home view
		contentView.addView(bottomView);

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back restarts the photo cycling, since it may be leaving the info panel. A second start
		// does nothing while cycling is already on.
		if (keyCode == KeyEvent.KEYCODE_BACK)
			flipper.startAutoFlip();
		return contentView.onKeyDown(keyCode, event);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// Stopping on pause keeps the 5 second tick from flipping photos while the screen is
		// hidden. onResume turns it back on.
		flipper.stopAutoFlip();
	}

	@Override
	protected void onResume() {
		super.onResume();
		flipper.startAutoFlip();
	}

		

}
