/*
 * Tab host activity. It sets the main layout, sets up the tab host with a single home tab whose
 * indicator is an inflated icon view, and copies each tab change into a header text view. A
 * startup runnable is posted 100 ms after creation. onCreateDialog builds dialogs by id: 1 is a
 * terms dialog whose accept, decline and cancel handlers share one preferences editor, and 2 is a
 * trial dialog with buy and finish handlers.
 */
package com.proxy.meddict;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.proxy.meddict.database.DictDbHelper;

public class MainActivity extends JTabActivity implements
TabHost.OnTabChangeListener {
	
	// The main content screen
	FrameLayout mainScreen;

	private TabHost tabHost;
	private TextView headerText;

	// Dictionary database
	final DictDbHelper dictionary = DictDbHelper
			.getInstance();

	// Runnable run shortly after startup
	private Runnable startupRunnable = new StartupRunnable(this);

	// Adds a tab from an intent, with tab's name and image passed in
	final void addTab(Intent tabIntent, String tabName, int tabIcon) {

		// Set up a button-like layout to be able to override its properties
		View tabView = LayoutInflater.from(tabHost.getContext()).inflate(
				 R.layout.tabs_bg, null);

		((ImageView) tabView.findViewById(R.id.image_tab))
				.setImageResource(tabIcon);

		// Create a tab for it and add it tab host
		TabHost.TabSpec spec = tabHost.newTabSpec(tabName).setIndicator(tabView)
				.setContent(tabIntent);

		// addTab depends on tabHost having been found and set up in onCreate; calling it earlier
		// would use a null tabHost.
		tabHost.addTab(spec);

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.main);

		// Store the main content screen
		mainScreen = (FrameLayout) findViewById(R.id.main_screen);
		// Also store header for updating from tab click listener
		headerText = (TextView) findViewById(R.id.head_tab_text);

		tabHost = (TabHost) findViewById(android.R.id.tabhost);
		// A TabHost obtained with findViewById must have setup() called before any tab is added.
		tabHost.setup();
		tabHost.setPadding(0, 0, 0, 0);

		tabHost.setOnTabChangedListener(this);

		addTab(new Intent(MainActivity.this, HomeActivity.class), getString(R.string.home),
				R.drawable.home_tab_img);


		// The handler is created on the UI thread, so the startup runnable runs there once
		// onCreate has returned and about 100 ms have passed.
		new Handler().postDelayed(startupRunnable, 100);

	}

	@Override
	protected Dialog onCreateDialog(int id) {

		// Any id other than 1 or 2 falls through the switch and returns null.
		Dialog dialog = null;

		switch(id) {
		case 1:
			View termsLayout = LayoutInflater.from(this).inflate(R.layout.about_terms, null);
			TextView termsText = (TextView)termsLayout.findViewById(R.id.terms_text);
			
			termsText.setText(Html.fromHtml(getString(R.string.about_terms_text)));
			
			// One editor is shared by the accept, decline and cancel handlers, so all three write
			// through the same editor on this private preferences file.
			SharedPreferences.Editor options = getSharedPreferences("ezabx_opt", MODE_PRIVATE).edit();
			
			dialog = new AlertDialog.Builder(this)
			.setTitle(getApplicationContext().getString(R.string.terms_btn))
			.setView(termsLayout)
			.setPositiveButton(getString(R.string.accept), new AcceptClickListener(this, options))
			.setNegativeButton(getString(R.string.not_accept), new DeclineClickListener(this, options))
			.setOnCancelListener(new DeclineOnCancelListener(this, options))
			.create();
			
			break;
			
		case 2:
			View trialLayout = LayoutInflater.from(this).inflate(R.layout.trial_container, null);

			TextView textBody = (TextView) trialLayout.findViewById(R.id.trial_text);
			TextView textSign = (TextView) trialLayout.findViewById(R.id.trial_sincerely);
			TextView textFooter = (TextView) trialLayout.findViewById(R.id.trial_footer);

			textBody.setText(Html.fromHtml(getString(R.string.trial_text)));
			textSign.setText(Html.fromHtml(getString(R.string.trial_sincerely)));
			textFooter.setText(Html.fromHtml(getString(R.string.trial_footer)));

			dialog = new AlertDialog.Builder(this)
			.setTitle(getApplicationContext().getString(R.string.trial_head))
			.setView(trialLayout)
			.setPositiveButton(getString(R.string.trial_buy), new TrialBuyListener(this))
			.setNegativeButton(getString(R.string.trial_cancel), new FinishOnClickListener(this))
			.setOnCancelListener(new FinishOnCancelListener(this)).create();
			
			break;
			
		}

		return dialog;

	}
	
	// Update tab header from the tab title
	@Override
	public void onTabChanged(String tabTitle) {

		// The value received is the tab tag, which is the name given to newTabSpec in addTab.
		headerText.setText(tabTitle);

	}

}
