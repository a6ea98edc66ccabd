package com.proxy.meddict;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.proxy.meddict.database.DictDbHelper;

/**
 * Two-page screen: page 0 is the disease list, page 1 is the detail panel that a tap or a swipe
 * brings into view.
 */
public class DiseasesActivity extends Activity implements
		AdapterView.OnItemClickListener {

	private SwipeViewFlipper contentView;
	private DiseaseInfoView detailPanel;

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);

		// Wrap the displayed view in a swipeFlipper to allow the user to swipe from
		// the list into the description panel
		contentView = new SwipeViewFlipper(this);
		setContentView(contentView);

		// Inflate list view
		View inflated = LayoutInflater.from(this).inflate(R.layout.base_list, null);
		contentView.addView(inflated);

		// Set an adapter to the list
		ListView dataList = (ListView) inflated.findViewById(R.id.view_list);
		// The list is fed from the table loaded from R.raw.diseases, and onItemClick casts this
		// same adapter to BundleListAdapter.
		dataList.setAdapter(new CursorListAdapter(DictDbHelper.getInstance().getTable(R.raw.diseases)));

		// Set a click listener to proceed to the detail panel on click
		dataList.setOnItemClickListener(this);

		// Prepare the detail panel
		detailPanel = new DiseaseInfoView(this);
		View bottomView = detailPanel.getView();

		// Add the detail panel after the list
		contentView.addView(bottomView);

	}

	/**
	 * The detail panel is bound before showNext so that it already holds the clicked row when it
	 * slides in.
	 */
	@Override
	public void onItemClick(AdapterView parent, View clickedItem, int position,
			long id) {

		// Apply the clicked list item to the detail panel
		detailPanel.bind(((BundleListAdapter) parent.getAdapter()).getBundle(position));

		// and swipe to the next item to show the detail
		contentView.showNext();

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Every key, Back included, goes to the flipper, and its return value decides whether the
		// system still handles the key.
		return contentView.onKeyDown(keyCode, event);
	}

}
