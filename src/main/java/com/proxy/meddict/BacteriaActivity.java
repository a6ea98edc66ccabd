package com.proxy.meddict;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Spinner;

/**
 * Two-page screen: page 0 is the bacteria list under a Gram type spinner, page 1 is the detail
 * panel that a tap brings into view.
 */
public class BacteriaActivity extends Activity implements
		AdapterView.OnItemClickListener {

	private SwipeViewFlipper contentView;
	private BacteriaInfoView detailPanel;

	// The list, given a new adapter when another type is chosen
	ListView dataList;

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);

		contentView = new SwipeViewFlipper(this);
		setContentView(contentView);

		// Inflate the spinner and the list
		View inflated = LayoutInflater.from(this).inflate(R.layout.bacteria_list, null);
		// Added first, so the spinner and list are page 0. The detail panel is page 1.
		contentView.addView(inflated);

		// Type 0 lists every bacterium
		dataList = (ListView) inflated.findViewById(R.id.view_list);
		// BacteriaTypeSelectListener replaces this adapter on each choice.
		dataList.setAdapter(new BacteriaListAdapter(0));
		dataList.setOnItemClickListener(this);

		// Entry n of the spinner is type n
		Spinner typeSpinner = (Spinner) inflated.findViewById(R.id.spinner_bacteria_type);
		typeSpinner.setOnItemSelectedListener(new BacteriaTypeSelectListener(this));

		// Prepare the detail panel
		detailPanel = new BacteriaInfoView(this);
		contentView.addView(detailPanel.getView());

	}

	@Override
	public void onItemClick(AdapterView parent, View clickedItem, int position,
			long id) {

		// The cast holds only while the adapter is a BundleListAdapter. The panel is bound before
		// it slides in.
		detailPanel.bind(((BundleListAdapter) parent.getAdapter()).getBundle(position));

		contentView.showNext();

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Every key goes to the flipper, and its return value is the screen's answer, back
		// included.
		return contentView.onKeyDown(keyCode, event);
	}

}
