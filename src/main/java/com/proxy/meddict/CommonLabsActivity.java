/*
 * Shows the labs table as a list, and a tap starts CommonLab with the tapped row's bundle as its
 * extras.
 */
package com.proxy.meddict;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.proxy.meddict.database.DictDbHelper;

/**
 * List of the common labs with their cut descriptions; a tap opens the lab.
 */
public class CommonLabsActivity extends JListActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setListAdapter(new LabListAdapter(DictDbHelper.getInstance().getTable(R.raw.labs)));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		Intent intent = new Intent(this, CommonLab.class);
		// CommonLab reads its range, hints, name, unit and description from these extras, so each
		// row bundle must carry those keys.
		intent.putExtras(((BundleListAdapter) getListAdapter()).getBundle(position));
		startActivity(intent);
	}

}
