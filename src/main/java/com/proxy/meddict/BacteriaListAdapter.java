/*
 * List adapter over the bacteria table that shows each row's name and, under it, its species,
 * reading both from the cursor the base class positions before binding.
 */
package com.proxy.meddict;

import android.view.View;
import android.widget.TextView;

import com.proxy.meddict.database.BacteriaTable;
import com.proxy.meddict.database.DictDbHelper;

public final class BacteriaListAdapter extends CursorListAdapter {

    public BacteriaListAdapter(int type) {
        super();

        rowReader = DictDbHelper.getInstance().getTable(R.raw.bacteria);
        // Type 0 lists every row; any other value is passed to the table's type query.
        if(type == 0)
            cursor = rowReader.queryAll();
        else
            cursor = ((BacteriaTable)rowReader).queryByType(type);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.list_item_descr;
    }

    @Override
    protected void bindView(View view) {
        ((TextView)view.findViewById(R.id.name_text)).setText(cursor.getString(rowReader.getNameColumnIndex()));

        TextView descrTv = (TextView)view.findViewById(R.id.description_text);

        // The Species key maps through the table's column map to the real column name, whose index
        // is then looked up in the cursor.
        int index = cursor.getColumnIndex((String)DictDbHelper.getInstance().getTable(R.raw.bacteria).getColumnMap().get("Species"));
        // A null species hides the description line; the other branch makes it visible again, so a
        // recycled row that was hidden earlier shows its text.
        if(cursor.isNull(index)) {
            descrTv.setVisibility(View.GONE);
        }
        else {
            descrTv.setText(MedicalDictApp.getAppContext().getString(R.string.species) + ": " +
                            cursor.getString(index));
            descrTv.setVisibility(View.VISIBLE);
        }
    }
}
