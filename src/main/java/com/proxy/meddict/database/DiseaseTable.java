/*
 * Maps the diseases table onto the shared DictTable code. Its column map supplies the create
 * statement and the keys DictTable.loadData reads from YAML. toBundle turns a cursor row into a
 * Bundle with the same keys. toBundle reads by position, so its indices follow the column order in
 * createTable.
 */
package com.proxy.meddict.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class DiseaseTable extends DictTable {
    /**
     * Keys are the YAML and Bundle names, and values are the SQL column names. loadData writes one
     * value per key.
     */
    private static final Map columnMap;

    static {
        Map map = new HashMap();
        map.put("Id", "id");
        map.put("Condition", "condition");
        map.put("Pathogens", "pathogens");
        map.put("Therapy", "therapy");
        map.put("Allergy", "allergy");
        map.put("Important", "important");
        columnMap = Collections.unmodifiableMap(map);
    }

    @Override
    public Bundle toBundle(Cursor cur) {
        Bundle bundle = new Bundle();

        // columns:
        //  0. int -> Id
        //  1. String -> Condition
        //  2. String -> Pathogens
        //  3. String -> Therapy
        //  4. String -> Allergy
        //  5. String -> Important
        bundle.putInt("Id", cur.getInt(0));
        // Id and Condition are read unconditionally because the schema marks them primary key and
        // not null. The other four are left out of the Bundle when they are null.
        bundle.putString("Condition", cur.getString(1));

        if (!cur.isNull(2))
            bundle.putString("Pathogens", cur.getString(2));
        if (!cur.isNull(3))
            bundle.putString("Therapy", cur.getString(3));
        if (!cur.isNull(4))
            bundle.putString("Allergy", cur.getString(4));
        if (!cur.isNull(5))
            bundle.putString("Important", cur.getString(5));
        return bundle;
    }

    @Override
    public int getNameColumnIndex() {
        // Condition, in column 1, serves as the row's name.
        return 1;
    }

    @Override
    public String getTableName() {
        return "diseases";
    }

    @Override
    public void createTable(SQLiteDatabase db) {
        // Create disease table
        db.execSQL(String.format("create table if not exists %s(%s integer primary key, %s text not null, %s text, %s text, %s text, %s text)"
                , getTableName(), columnMap.get("Id"), columnMap.get("Condition")
                , columnMap.get("Pathogens"), columnMap.get("Therapy"), columnMap.get("Allergy")
                , columnMap.get("Important")));
    }

    public Map getColumnMap() {
        return columnMap;
    }
}
