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
 * Two-page screen: page 0 is the antibiotic list by generic name, page 1 is the detail panel that
 * a tap brings into view.
 */
public class AntibioticsActivity extends Activity implements
		AdapterView.OnItemClickListener {

	private SwipeViewFlipper contentView;
	private AntibioticInfoView detailPanel;

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);

		contentView = new SwipeViewFlipper(this);
		setContentView(contentView);

		// Inflate list view
		View inflated = LayoutInflater.from(this).inflate(R.layout.base_list, null);
		// Added first, so the list is page 0. The detail panel, added next, is page 1, where
		// showNext goes.
		contentView.addView(inflated);

		// Rows show the generic name of the antibiotics table
		ListView dataList = (ListView) inflated.findViewById(R.id.view_list);
		dataList.setAdapter(new CursorListAdapter(DictDbHelper.getInstance().getTable(R.raw.antibiotics)));
		dataList.setOnItemClickListener(this);

		// Prepare the detail panel
		detailPanel = new AntibioticInfoView(this);
		contentView.addView(detailPanel.getView());

	}

	@Override
	public void onItemClick(AdapterView parent, View clickedItem, int position,
			long id) {

		// The cast holds only while the list's adapter is a BundleListAdapter. The panel is filled
		// before it slides in.
		detailPanel.showInfo(((BundleListAdapter) parent.getAdapter()).getBundle(position));

		contentView.showNext();

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Every key goes to the flipper, and whatever it returns is the answer the system sees,
		// back included.
		return contentView.onKeyDown(keyCode, event);
	}

}
