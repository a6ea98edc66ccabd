package com.proxy.meddict;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

/**
 * List of the clinical calculators with their descriptions; a tap opens that calculator.
 */
public class ClinicalCalculatorsActivity extends JListActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setListAdapter(new DescriptionListAdapter());
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		Intent intent = new Intent(this, CalcActivity.class);
		// Only the position travels. CalcActivity takes the item at that position from its own
		// DescriptionListAdapter, so both must list the calculators in the same order.
		intent.putExtra("calculator", position);
		startActivity(intent);
	}

}
