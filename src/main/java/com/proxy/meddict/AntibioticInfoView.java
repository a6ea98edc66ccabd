/*
 * Fills an inflated antibiotic-info layout from a Bundle. The generic name goes to the heading. A
 * coverage string is parsed into name and rating pairs, and each pair becomes a rating row. The
 * disease text goes to the content view. Each call first clears the container, so showInfo can be
 * reused on the same view; the row container is shown only when the Bundle has a coverage entry.
 */
package com.proxy.meddict;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AntibioticInfoView extends InfoView {

	private LinearLayout ratingContainer;
	
	private TextView headingText;
	private TextView contentText;

	public AntibioticInfoView(Context context) {
		super(context);

		view = LayoutInflater.from(context).inflate(R.layout.antibiotic_info, null);

		ratingContainer = (LinearLayout) view.findViewById(R.id.container_rating);
		headingText = ((TextView) view.findViewById(R.id.head_text_antibiotic_info));
		contentText = ((TextView) view.findViewById(R.id.text_view_antibiotic_info_content));
		
		
	}

	public final void showInfo(Bundle data) {
		
		// GenericName must be present, since a missing key makes toString run on null.
		headingText.setText(data.get("GenericName").toString());
		
		// Rows from the previous call are removed here; without this they would pile up on each
		// showInfo.
		ratingContainer.removeAllViews();

		if (data.containsKey("BacteriaCoverage")) {
			
			String bactStr = data.getString("BacteriaCoverage");
			
			/*
			 * Takes bacteria coverage line from db and parses 
			 * it to get a denominations of bacteria and their rating
			 */
			
			Pattern bacteria = Pattern.compile("([(A-Za-z]\\D*)([1-5])+");

			// Turn the regex input into a matcher for target string
			Matcher bactMatch = bacteria.matcher(bactStr);

			// Group 1 is a letter or '(' followed by any non-digits, and group 2 is the last digit
			// of a run of 1 to 5 digits. For example, "E. coli 3 Staph 45" gives "E. coli "→"3"
			// and "Staph "→"5".
			HashMap<String, String> bactNRating = new HashMap<String, String>();

			// Create pairs of bacteria name and its rating from the string
			while (bactMatch.find()) {

				// A repeated name overwrites its earlier rating, and the HashMap does not keep the
				// string's order.
				bactNRating.put(bactMatch.group(1), bactMatch.group(2));

			}

			for (String label : bactNRating.keySet()) {

				View ratingItem = LayoutInflater.from(getContext()).inflate(R.layout.rating_item,
						ratingContainer, false);

				TextView itemText = ((TextView) ratingItem.findViewById(R.id.rating_item_text));
				RatingBar bar = ((RatingBar) ratingItem.findViewById(R.id.rating_item_bar));

				itemText.setText(label);
				// Group 2 is always a single digit from 1 to 5, so parseFloat gets a valid number.
				bar.setRating(Float.parseFloat(bactNRating.get(label)));

				ratingContainer.addView(ratingItem);

			}

			ratingContainer.setVisibility(View.VISIBLE);
		
		} else {
		
			ratingContainer.setVisibility(View.GONE);
		
		}

		
		if (data.containsKey("Disease")) {
			// The four leading spaces indent the first line of the disease text.
			String diseaseStr = "    " + data.getString("Disease");
			
			contentText.setText(diseaseStr);
		} else {
			// Clears the text left from a previously shown item.
			contentText.setText("");
		}


		System.gc();

	}

}
