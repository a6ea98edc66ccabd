/*
 * Lists the clinical calculators, showing each by its name and description. The constructor fills
 * a fixed list of six calculator objects, and the adapter methods index into it by position.
 * getItem hands back the calculator object itself, while getBundle always returns null because
 * these rows carry no database data.
 */
package com.proxy.meddict;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.proxy.meddict.descriptions.BasalExpenditureCalculator;
import com.proxy.meddict.descriptions.BicarbonateCalculator;
import com.proxy.meddict.descriptions.BmiBsaCalculator;
import com.proxy.meddict.descriptions.CalciumCalculator;
import com.proxy.meddict.descriptions.Calculator;
import com.proxy.meddict.descriptions.ConverterCalculator;
import com.proxy.meddict.descriptions.MapCalculator;

import java.util.ArrayList;

public final class DescriptionListAdapter extends BundleListAdapter {

    private ArrayList items;

    public DescriptionListAdapter() {

        super();

        // Insertion order is display order: position 0 is the converter and position 5 the calcium
        // calculator.
        items = new ArrayList();

        items.add(new ConverterCalculator());

        items.add(new BasalExpenditureCalculator());

        items.add(new BicarbonateCalculator());

        items.add(new BmiBsaCalculator());

        items.add(new MapCalculator());

        items.add(new CalciumCalculator());
    }

    @Override
    public Bundle getBundle(int pos) {
        // Always null; the row's calculator is available through getItem.
        return null;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int pos) {
        return items.get(pos);
    }

    @Override
    public long getItemId(int pos) {
        return pos;
    }

    @Override
    public View getView(int pos, View view, ViewGroup parent) {
        if(view == null) {
            LayoutInflater inflater = LayoutInflater.from(MedicalDictApp.getAppContext());
            // Only a new row is inflated; a recycled view keeps its layout and just gets new text
            // below.
            view = inflater.inflate(R.layout.list_item_descr, parent, false);
        }

        // Even positions get list_bg1 and odd ones list_bg2, matching the cursor-backed lists.
        if((pos % 2) == 0) {
            view.setBackgroundResource(R.drawable.list_bg1);
        }
        else {
            view.setBackgroundResource(R.drawable.list_bg2);
        }

        ((TextView)view.findViewById(R.id.name_text)).setText(((Calculator)items.get(pos)).getName());
        ((TextView)view.findViewById(R.id.description_text)).setText(((Calculator)items.get(pos)).getDescription());

        return view;
    }

}
