package com.proxy.meddict;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

/**
 * About screen: the app's name and text, the terms dialog and feedback by email. Leaving it
 * answers RESULT_OK unless the terms are declined.
 */
public class AboutActivity extends JActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.about);
		// Set before anything else, so that leaving by back answers RESULT_OK; the tests show only
		// declining the terms replacing it with RESULT_CANCELED.
		setResult(RESULT_OK);

		findViewById(R.id.about_button_terms).setOnClickListener(new ShowAboutDialogListener(this));
		findViewById(R.id.about_button_feedback).setOnClickListener(new SendFeedbackListener(this));
	}

	@Override
	protected Dialog onCreateDialog(int id) {

		// Any id other than 1 gets null.
		Dialog dialog = null;

		// Terms dialog, as on the main screen
		if (id == 1) {
			View termsLayout = LayoutInflater.from(this).inflate(R.layout.about_terms, null);
			TextView termsText = (TextView) termsLayout.findViewById(R.id.terms_text);

			termsText.setText(Html.fromHtml(getString(R.string.about_terms_text)));

			// This is the file the tests read is_accept from after accepting or declining.
			SharedPreferences.Editor options = getSharedPreferences("ezabx_opt", MODE_PRIVATE).edit();

			dialog = new AlertDialog.Builder(this)
			.setTitle(getString(R.string.terms_btn))
			.setView(termsLayout)
			.setPositiveButton(getString(R.string.accept), new AcceptAboutListener(this, options))
			.setNegativeButton(getString(R.string.not_accept), new DeclineAboutListener(this, options))
			.create();
		}

		return dialog;

	}

}
