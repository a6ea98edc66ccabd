/*
 * Binds each lab cursor row into a name-and-description item. The name comes from the row reader's
 * name column. The description column is found through the labs table's column map, then cut to
 * about its first 20 words with a trailing ellipsis, or hidden when the value is null.
 */
package com.proxy.meddict;

import android.view.View;
import android.widget.TextView;

import com.proxy.meddict.database.DictDbHelper;
import com.proxy.meddict.database.DictTable;

public final class LabListAdapter extends CursorListAdapter {

	public LabListAdapter(DictTable data) {
		super(data);
	}

	@Override
	protected final int getItemLayoutId() {
		return R.layout.list_item_descr;
	}

	@Override
	protected final void bindView(View view) {

		((TextView) view.findViewById(R.id.name_text)).setText(cursor
				.getString(rowReader.getNameColumnIndex()));

		TextView description = ((TextView) view.findViewById(R.id.description_text));
			
		int descriptionIndex = cursor.getColumnIndex((String) DictDbHelper.getInstance().getTable(R.raw.labs)
				.getColumnMap().get("Description"));

		if (cursor.isNull(descriptionIndex)) {

			description.setVisibility(View.GONE);

		} else {

			String fullText = cursor.getString(descriptionIndex);
			
			// Take the first 20 words
			
			int letterCounter = 0;
			int wordCounter = 0;
			
			// A word end is a non-space followed by a space. When the 20th word end is at index i,
			// the loop stops with letterCounter at i+1. The cut then keeps the 20th word and drops
			// the space after it.
			while (letterCounter < fullText.length() - 1 && wordCounter < 20) {
				
				// Count the words by counting spaces preceeded by anything but other spaces
				
				if (fullText.charAt(letterCounter) != ' ' && fullText.charAt(letterCounter + 1) == ' ')
					wordCounter ++;
						
				letterCounter ++;
			
			}
			
			// Fewer than 20 words: keep the whole text
			if (wordCounter < 20)
				letterCounter = fullText.length();
			
			String displayedDescript = fullText.substring(
					0,
					letterCounter);

			// The ellipsis marks a cut text only
			description.setText(displayedDescript + (letterCounter < fullText.length() ? "..." : ""));
			description.setVisibility(View.VISIBLE);

		}

	}

}
