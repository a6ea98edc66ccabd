/*
 * Base list adapter that serves rows from a database cursor. A table object (rowReader) supplies
 * the cursor and turns the current row into a Bundle, while this class moves the cursor to each
 * requested position before reading. getView reuses recycled views, alternates two row backgrounds
 * and calls bindView. Subclasses override bindView and getItemLayoutId to show more columns.
 */
package com.proxy.meddict;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.proxy.meddict.database.DictTable;

public class CursorListAdapter extends BundleListAdapter
{


    protected DictTable rowReader;

    protected Cursor cursor;

    /**
     * Leaves both fields null for subclasses that set them in their own constructors; until then
     * getCount is 0 and getBundle returns null.
     */
    public CursorListAdapter() {
        rowReader = null;
        cursor = null;
    }

    public CursorListAdapter(DictTable rowReader) {
        this.rowReader = rowReader;
        cursor = rowReader.queryAll();
    }

    protected int getItemLayoutId() {
        return R.layout.list_item;
    }

    @Override
    public final Bundle getBundle(int pos) {

        Bundle bundle = null;
        if(cursor == null)
            return bundle;

        cursor.moveToPosition(pos);
        bundle = rowReader.toBundle(cursor);

        return bundle;
    }

    protected void bindView(View view) {
        ((TextView)view.findViewById(R.id.name_text)).setText(cursor.getString(rowReader.getNameColumnIndex()));
    }

    @Override
    public int getCount() {

        return cursor != null ? cursor.getCount() : 0;
    }

    @Override
    public Object getItem(int pos) {

        // Returns the shared cursor itself, so the row it points at changes with the next move;
        // read it before any further positioning.
        Object item = null;
        if(cursor != null) {
            cursor.moveToPosition(pos);
            item = cursor;
        }
        return item;
    }

    @Override
    public long getItemId(int pos) {

        return pos;
    }

    @Override
    public View getView(int pos, View view, ViewGroup parent) {

        if(view == null) {
            LayoutInflater inflater = LayoutInflater.from(MedicalDictApp.getAppContext());
            view = inflater.inflate(getItemLayoutId(), parent, false);
        }

        // Even positions use list_bg1 and odd ones list_bg2, giving alternating row shades.
        if((pos % 2) == 0) {
            view.setBackgroundResource(R.drawable.list_bg1);
        }
        else {
            view.setBackgroundResource(R.drawable.list_bg2);
        }

        // bindView reads whatever row the cursor is on, so it must be positioned first.
        cursor.moveToPosition(pos);
        bindView(view);

        return view;
    }

}
