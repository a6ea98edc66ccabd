/*
 * Maps the labs table onto the shared DictTable code. Its column map supplies the create statement
 * and the YAML keys DictTable.loadData reads. toBundle reads a cursor row back into a Bundle under
 * those keys. Only Name is required; every other column may be null and is then left out of the
 * Bundle.
 */
package com.proxy.meddict.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class LabTable extends DictTable {
    /**
     * Keys are the names in YAML rows and Bundles, and values are the SQL column names. loadData
     * fills one column per key.
     */
    private static final Map columnMap;

    static {
        Map map = new HashMap();
        map.put("Name", "name");
        map.put("From", "fromv");
        map.put("To", "tov");
        map.put("Type", "typel");
        map.put("Above", "above");
        map.put("Before", "before");
        map.put("Description", "description");
        columnMap = Collections.unmodifiableMap(map);
    }

    @Override
    public Bundle toBundle(Cursor cur) {
        Bundle bundle = new Bundle();
        // Columns:
        //  0. String -> Name
        //  1. Double -> fromv
        //  2. Double -> tov
        //  3. String -> typel
        //  4. String -> above
        //  5. String -> before
        //  6. String -> description
        bundle.putString("Name", cur.getString(0));
        // loadData inserts every value as text, but the real columns convert numeric text. So
        // From: 3.5 in YAML is stored as 3.5, and getDouble returns it.
        if (!cur.isNull(1))
            bundle.putDouble("From", cur.getDouble(1));
        if (!cur.isNull(2))
            bundle.putDouble("To", cur.getDouble(2));
        if (!cur.isNull(3))
            bundle.putString("Type", cur.getString(3));
        if (!cur.isNull(4))
            bundle.putString("Above", cur.getString(4));
        if (!cur.isNull(5))
            bundle.putString("Before", cur.getString(5));
        if (!cur.isNull(6))
            bundle.putString("Description", cur.getString(6));
        return bundle;
    }

    @Override
    public int getNameColumnIndex() {
        // The name is column 0 here, while the other tables hold their name in column 1.
        return 0;
    }

    @Override
    public String getTableName() {
        return "labs";
    }

    /**
     * The column order here must match the indices toBundle reads.
     */
    @Override
    public void createTable(SQLiteDatabase db) {
        // Create lab table
        db.execSQL(String.format("create table if not exists %s(%s text not null, %s real, %s real, %s text, %s text, %s text, %s text)"
                , getTableName(), columnMap.get("Name"), columnMap.get("From")
                , columnMap.get("To"), columnMap.get("Type"), columnMap.get("Above")
                , columnMap.get("Before"), columnMap.get("Description")));
    }

    @Override
    public Map getColumnMap() {
        return columnMap;
    }
}
